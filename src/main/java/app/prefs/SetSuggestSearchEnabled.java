package app.prefs;

import com.yandex.passport.internal.util.ResultUtils;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;

/**
 * Writes enabled under "pref_suggest_search_enabled", the key KeyboardSettingsState reads with
 * true as its default.
 */
public final class SetSuggestSearchEnabled extends K9.j_2 implements S9.e_2 {
    public Object prefs;
    public final boolean enabled;

    public SetSuggestSearchEnabled(boolean enabled, I9.f_2 completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override
    public final I9.f_2 g(I9.f_2 completion, Object value) {
        // The copy keeps enabled and is bound to the given editor through prefs.
        SetSuggestSearchEnabled copy = new SetSuggestSearchEnabled(enabled, completion);
        copy.prefs = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Any value that is not a PreferenceEditor throws here, before a write.
        PreferenceEditor prefs = (PreferenceEditor) value;
        SetSuggestSearchEnabled copy = (SetSuggestSearchEnabled) g((I9.f_2) completion, prefs);
        E9.A_2 unit = E9.A_2.a;
        copy.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        // A throw here happens before set, so the stored value is unchanged.
        ResultUtils.throwOnFailure(result);
        ((PreferenceEditor) prefs).set(new PreferenceKey("pref_suggest_search_enabled"), enabled);
        return E9.A_2.a;
    }
}
