package app.prefs;

import com.yandex.passport.internal.util.ResultUtils;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;

/**
 * Writes enabled under "pref_oem_hide_yandex_search". Each call runs on a copy from g, so this
 * instance's prefs stays null.
 */
public final class SetOemHideYandexSearch extends K9.j_2 implements S9.e_2 {
    public Object prefs;
    public final boolean enabled;

    public SetOemHideYandexSearch(boolean enabled, I9.f_2 completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override
    public final I9.f_2 g(I9.f_2 completion, Object value) {
        // The copy keeps enabled and is bound to the editor it is given.
        SetOemHideYandexSearch copy = new SetOemHideYandexSearch(enabled, completion);
        copy.prefs = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast throws before any write for values that are not editors.
        PreferenceEditor prefs = (PreferenceEditor) value;
        SetOemHideYandexSearch copy = (SetOemHideYandexSearch) g((I9.f_2) completion, prefs);
        E9.A_2 unit = E9.A_2.a;
        copy.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        // This comes before set, so a throw stores nothing.
        ResultUtils.throwOnFailure(result);
        ((PreferenceEditor) prefs).set(new PreferenceKey("pref_oem_hide_yandex_search"), enabled);
        return E9.A_2.a;
    }
}
