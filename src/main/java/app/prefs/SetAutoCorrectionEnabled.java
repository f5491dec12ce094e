package app.prefs;

import com.yandex.passport.internal.util.ResultUtils;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;

/**
 * Writes enabled under "auto_correction_enabled". The key has no "pref_" prefix, unlike most keys
 * in this package.
 */
public final class SetAutoCorrectionEnabled extends K9.j_2 implements S9.e_2 {
    public Object prefs;
    public final boolean enabled;

    public SetAutoCorrectionEnabled(boolean enabled, I9.f_2 completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override
    public final I9.f_2 g(I9.f_2 completion, Object value) {
        // The copy keeps enabled and is bound to the given editor.
        SetAutoCorrectionEnabled copy = new SetAutoCorrectionEnabled(enabled, completion);
        copy.prefs = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast fails before any write if the value is not an editor.
        PreferenceEditor prefs = (PreferenceEditor) value;
        SetAutoCorrectionEnabled copy = (SetAutoCorrectionEnabled) g((I9.f_2) completion, prefs);
        E9.A_2 unit = E9.A_2.a;
        copy.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        // This runs before set, so a throw writes nothing.
        ResultUtils.throwOnFailure(result);
        ((PreferenceEditor) prefs).set(new PreferenceKey("auto_correction_enabled"), enabled);
        return E9.A_2.a;
    }
}
