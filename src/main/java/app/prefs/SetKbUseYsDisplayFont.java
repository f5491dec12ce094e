package app.prefs;

import com.yandex.passport.internal.util.ResultUtils;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;

/**
 * Writes enabled under "kb_use_ys_display_font", the key that KeyboardSettingsState.ysDisplayFont
 * reads with a default of false.
 */
public final class SetKbUseYsDisplayFont extends K9.j_2 implements S9.e_2 {
    public Object prefs;
    public final boolean enabled;

    public SetKbUseYsDisplayFont(boolean enabled, I9.f_2 completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override
    public final I9.f_2 g(I9.f_2 completion, Object value) {
        // The copy keeps enabled and is bound to the given editor.
        SetKbUseYsDisplayFont copy = new SetKbUseYsDisplayFont(enabled, completion);
        copy.prefs = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast fails for values that are not editors, before any write.
        PreferenceEditor prefs = (PreferenceEditor) value;
        SetKbUseYsDisplayFont copy = (SetKbUseYsDisplayFont) g((I9.f_2) completion, prefs);
        E9.A_2 unit = E9.A_2.a;
        copy.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        // This runs before set, so a throw writes nothing.
        ResultUtils.throwOnFailure(result);
        ((PreferenceEditor) prefs).set(new PreferenceKey("kb_use_ys_display_font"), enabled);
        return E9.A_2.a;
    }
}
