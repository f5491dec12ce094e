package app.prefs;

import com.yandex.passport.internal.util.ResultUtils;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;

/**
 * Writes enabled under "pref_autospace_enabled". Each run uses a copy from g, so this instance's
 * own prefs stays null.
 */
public final class SetAutospaceEnabled extends K9.j_2 implements S9.e_2 {
    public Object prefs;
    public final boolean enabled;

    public SetAutospaceEnabled(boolean enabled, I9.f_2 completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override
    public final I9.f_2 g(I9.f_2 completion, Object value) {
        // The copy carries enabled over and is bound to the given editor.
        SetAutospaceEnabled copy = new SetAutospaceEnabled(enabled, completion);
        copy.prefs = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A value that is not a PreferenceEditor throws here before a write.
        PreferenceEditor prefs = (PreferenceEditor) value;
        SetAutospaceEnabled copy = (SetAutospaceEnabled) g((I9.f_2) completion, prefs);
        E9.A_2 unit = E9.A_2.a;
        copy.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        // This comes before set, so a throw leaves the key unchanged.
        ResultUtils.throwOnFailure(result);
        ((PreferenceEditor) prefs).set(new PreferenceKey("pref_autospace_enabled"), enabled);
        return E9.A_2.a;
    }
}
