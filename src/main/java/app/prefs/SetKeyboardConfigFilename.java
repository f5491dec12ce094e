package app.prefs;

import com.yandex.passport.internal.util.ResultUtils;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;

/**
 * Stores filename as given under "pref_keyboard_config_filename". No check is made on the string
 * here.
 */
public final class SetKeyboardConfigFilename extends K9.j_2 implements S9.e_2 {
    public Object prefs;
    public final String filename;

    public SetKeyboardConfigFilename(String filename, I9.f_2 completion) {
        super(2, completion);
        this.filename = filename;
    }

    @Override
    public final I9.f_2 g(I9.f_2 completion, Object value) {
        // The copy keeps filename and is bound to the editor it is given.
        SetKeyboardConfigFilename copy = new SetKeyboardConfigFilename(filename, completion);
        copy.prefs = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast fails before any write for values that are not editors.
        PreferenceEditor prefs = (PreferenceEditor) value;
        SetKeyboardConfigFilename copy = (SetKeyboardConfigFilename) g((I9.f_2) completion, prefs);
        E9.A_2 unit = E9.A_2.a;
        copy.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        // This runs before set, so a throw keeps the previous filename.
        ResultUtils.throwOnFailure(result);
        ((PreferenceEditor) prefs).set(new PreferenceKey("pref_keyboard_config_filename"), filename);
        return E9.A_2.a;
    }
}
