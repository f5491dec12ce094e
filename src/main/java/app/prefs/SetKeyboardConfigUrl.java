package app.prefs;

import com.yandex.passport.internal.util.ResultUtils;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;

/**
 * Stores url as given under "pref_keyboard_config_url". The string is not checked or changed here.
 */
public final class SetKeyboardConfigUrl extends K9.j_2 implements S9.e_2 {
    public Object prefs;
    public final String url;

    public SetKeyboardConfigUrl(String url, I9.f_2 completion) {
        super(2, completion);
        this.url = url;
    }

    @Override
    public final I9.f_2 g(I9.f_2 completion, Object value) {
        // The copy keeps url and is bound to the editor it is given.
        SetKeyboardConfigUrl copy = new SetKeyboardConfigUrl(url, completion);
        copy.prefs = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A value that is not an editor throws here before any write.
        PreferenceEditor prefs = (PreferenceEditor) value;
        SetKeyboardConfigUrl copy = (SetKeyboardConfigUrl) g((I9.f_2) completion, prefs);
        E9.A_2 unit = E9.A_2.a;
        copy.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        // This runs before set, so a throw keeps the previous url.
        ResultUtils.throwOnFailure(result);
        ((PreferenceEditor) prefs).set(new PreferenceKey("pref_keyboard_config_url"), url);
        return E9.A_2.a;
    }
}
