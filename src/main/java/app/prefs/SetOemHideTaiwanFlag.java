package app.prefs;

import com.yandex.passport.internal.util.ResultUtils;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;

/**
 * Writes enabled under "pref_oem_hide_taiwan_flag". Each run works on a copy made by g, so this
 * instance's own prefs field stays null.
 */
public final class SetOemHideTaiwanFlag extends K9.j_2 implements S9.e_2 {
    public Object prefs;
    public final boolean enabled;

    public SetOemHideTaiwanFlag(boolean enabled, I9.f_2 completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override
    public final I9.f_2 g(I9.f_2 completion, Object value) {
        // The copy carries enabled over and holds the editor it is given.
        SetOemHideTaiwanFlag copy = new SetOemHideTaiwanFlag(enabled, completion);
        copy.prefs = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A value that is not a PreferenceEditor fails this cast before anything is written.
        PreferenceEditor prefs = (PreferenceEditor) value;
        SetOemHideTaiwanFlag copy = (SetOemHideTaiwanFlag) g((I9.f_2) completion, prefs);
        E9.A_2 unit = E9.A_2.a;
        copy.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        // This runs before the write, so if it throws, the key is left unchanged.
        ResultUtils.throwOnFailure(result);
        ((PreferenceEditor) prefs).set(new PreferenceKey("pref_oem_hide_taiwan_flag"), enabled);
        return E9.A_2.a;
    }
}
