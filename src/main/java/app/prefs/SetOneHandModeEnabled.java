package app.prefs;

import com.yandex.passport.internal.util.ResultUtils;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;

/**
 * Writes enabled under "one_hand_mode_enabled". Each run uses a copy from g, so this instance's
 * own prefs stays null.
 */
public final class SetOneHandModeEnabled extends K9.j_2 implements S9.e_2 {
    public Object prefs;
    public final boolean enabled;

    public SetOneHandModeEnabled(boolean enabled, I9.f_2 completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override
    public final I9.f_2 g(I9.f_2 completion, Object value) {
        // The copy carries enabled over and is bound to the given editor.
        SetOneHandModeEnabled copy = new SetOneHandModeEnabled(enabled, completion);
        copy.prefs = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A value that is not an editor fails this cast before any write.
        PreferenceEditor prefs = (PreferenceEditor) value;
        SetOneHandModeEnabled copy = (SetOneHandModeEnabled) g((I9.f_2) completion, prefs);
        E9.A_2 unit = E9.A_2.a;
        copy.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        // This comes before set, so a throw stores nothing.
        ResultUtils.throwOnFailure(result);
        ((PreferenceEditor) prefs).set(new PreferenceKey("one_hand_mode_enabled"), enabled);
        return E9.A_2.a;
    }
}
