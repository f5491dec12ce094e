package app.prefs;

import app.preferences.PreferenceEditor;
import app.preferences.PreferenceKey;

/**
 * Stores url under pref_config_url, not the pref_keyboard_config_url key that
 * KeyboardConfigRepository reads.
 */
public final class SetConfigUrl extends K9.j_2 implements S9.e_2 {
    public final String url;
    public Object editor;

    public SetConfigUrl(String str, I9.f_2 continuation) {
        super(2, continuation);
        this.url = str;
    }

    @Override
    public final I9.f_2 g(I9.f_2 continuation, Object obj) {
        SetConfigUrl setConfigUrl = new SetConfigUrl(this.url, continuation);
        setConfigUrl.editor = obj;
        return setConfigUrl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetConfigUrl setConfigUrl = (SetConfigUrl)g((I9.f_2)obj2, (PreferenceEditor)obj);

        E9.A_2 unit = E9.A_2.a;
        setConfigUrl.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        com.yandex.passport.internal.util.r_2.W(obj);
        ((PreferenceEditor)this.editor).put(new PreferenceKey<String>("pref_config_url"), this.url);
        return E9.A_2.a;
    }
}
