package app.prefs;

import com.yandex.passport.internal.util.ResultUtils;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;

/**
 * Writes enabled under "enable_clipboard_by_user_preference". The key has no "pref_" prefix. The
 * write runs on a copy made by g, never on this instance.
 */
public final class SetClipboardByUserPreference extends K9.j_2 implements S9.e_2 {
    public Object prefs;
    public final boolean enabled;

    public SetClipboardByUserPreference(boolean enabled, I9.f_2 completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override
    public final I9.f_2 g(I9.f_2 completion, Object value) {
        // The copy keeps enabled and is bound to the given editor.
        SetClipboardByUserPreference copy = new SetClipboardByUserPreference(enabled, completion);
        copy.prefs = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A value that is not a PreferenceEditor throws here before any write.
        PreferenceEditor prefs = (PreferenceEditor) value;
        SetClipboardByUserPreference copy =
                (SetClipboardByUserPreference) g((I9.f_2) completion, prefs);
        E9.A_2 unit = E9.A_2.a;
        copy.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        // This runs before set, so a throw leaves the stored choice untouched.
        ResultUtils.throwOnFailure(result);
        ((PreferenceEditor) prefs).set(new PreferenceKey("enable_clipboard_by_user_preference"), enabled);
        return E9.A_2.a;
    }
}
