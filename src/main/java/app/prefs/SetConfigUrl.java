package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Stores url under pref_config_url, not the pref_keyboard_config_url key that
 * KeyboardConfigRepository reads.
 */
public final class SetConfigUrl extends K9.j_2 implements kotlin.jvm.functions.Function2 {
    public final String url;
    public Object editor;

    public SetConfigUrl(String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.url = str;
    }

    @Override
    public final kotlin.coroutines.Continuation g(kotlin.coroutines.Continuation continuation, Object obj) {
        SetConfigUrl setConfigUrl = new SetConfigUrl(this.url, continuation);
        setConfigUrl.editor = obj;
        return setConfigUrl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetConfigUrl setConfigUrl = (SetConfigUrl)g((kotlin.coroutines.Continuation)obj2, (MutablePreferences)obj);

        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        setConfigUrl.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        com.yandex.passport.internal.util.r_2.W(obj);
        ((MutablePreferences)this.editor).set(new Preferences.Key<String>("pref_config_url"), this.url);
        return kotlin.Unit.INSTANCE;
    }
}
