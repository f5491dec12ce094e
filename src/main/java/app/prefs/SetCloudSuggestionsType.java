package app.prefs;

import com.yandex.passport.internal.util.ResultUtils;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;

/**
 * Stores type as a decimal string, not an int. For example, 2 is stored as "2" and -1 as "-1", so
 * readers must parse it back.
 */
public final class SetCloudSuggestionsType extends K9.j_2 implements S9.e_2 {
    public Object prefs;
    public final int type;

    public SetCloudSuggestionsType(int type, I9.f_2 completion) {
        super(2, completion);
        this.type = type;
    }

    @Override
    public final I9.f_2 g(I9.f_2 completion, Object value) {
        // The copy keeps type and is bound to the given editor.
        SetCloudSuggestionsType copy = new SetCloudSuggestionsType(type, completion);
        copy.prefs = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast throws before any write if the value is not an editor.
        PreferenceEditor prefs = (PreferenceEditor) value;
        SetCloudSuggestionsType copy =
                (SetCloudSuggestionsType) g((I9.f_2) completion, prefs);
        E9.A_2 unit = E9.A_2.a;
        copy.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        // This runs before set, so a throw leaves the old value.
        ResultUtils.throwOnFailure(result);
        ((PreferenceEditor) prefs).set(new PreferenceKey("pref_cloud_suggestions_type"), String.valueOf(type));
        return E9.A_2.a;
    }
}
