package app.prefs;

import app.preferences.PreferenceEditor;
import app.preferences.PreferenceKey;

/**
 * Stores url under pref_uniproxy_url, overwriting any earlier value.
 */
public final class SetUniproxyUrl extends K9.j_2 implements S9.e_2 {
    public final String url;
    public Object editor;

    public SetUniproxyUrl(String str, I9.f_2 continuation) {
        super(2, continuation);
        this.url = str;
    }

    @Override
    public final I9.f_2 g(I9.f_2 continuation, Object obj) {
        // The copy keeps url and takes the editor.
        SetUniproxyUrl setUniproxyUrl = new SetUniproxyUrl(this.url, continuation);
        setUniproxyUrl.editor = obj;
        return setUniproxyUrl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetUniproxyUrl setUniproxyUrl = (SetUniproxyUrl)g((I9.f_2)obj2, (PreferenceEditor)obj);
        E9.A_2 unit = E9.A_2.a;
        setUniproxyUrl.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        com.yandex.passport.internal.util.r_2.W(obj);
        ((PreferenceEditor)this.editor).put(new PreferenceKey<String>("pref_uniproxy_url"), this.url);
        return E9.A_2.a;
    }
}
