/*
 * Saves the captured int under "pref_cloud_suggestions_type" as a decimal string in a
 * MutablePreferences. invoke gets a copy from create that holds the int and the preferences. It
 * then runs invokeSuspend on that copy, which converts the int and writes it.
 */
package app.prefs;

import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SetCloudSuggestionsType extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object prefs;
    /**
     * Accepted as any int; no range check is made before it is written.
     */
    public final int type;

    public SetCloudSuggestionsType(int type, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.type = type;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        SetCloudSuggestionsType copy = new SetCloudSuggestionsType(type, completion);
        copy.prefs = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        MutablePreferences prefs = (MutablePreferences) value;
        SetCloudSuggestionsType copy =
                (SetCloudSuggestionsType) create((kotlin.coroutines.Continuation) completion, prefs);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) prefs).set(new Preferences.Key("pref_cloud_suggestions_type"), String.valueOf(type));
        return kotlin.Unit.INSTANCE;
    }
}
