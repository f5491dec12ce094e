/*
 * Writes the captured boolean under "pref_suggest_search_enabled" in a MutablePreferences. invoke
 * has create build a copy carrying the flag and the preferences. It then runs that copy's
 * invokeSuspend to set the key.
 */
package app.prefs;

import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SetSuggestSearchEnabled extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object prefs;
    /**
     * Stored as given; create copies it to the instance that does the write.
     */
    public final boolean enabled;

    public SetSuggestSearchEnabled(boolean enabled, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        SetSuggestSearchEnabled copy = new SetSuggestSearchEnabled(enabled, completion);
        copy.prefs = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Any value that is not a MutablePreferences throws here, before a write.
        MutablePreferences prefs = (MutablePreferences) value;
        SetSuggestSearchEnabled copy = (SetSuggestSearchEnabled) create((kotlin.coroutines.Continuation) completion, prefs);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) prefs).set(new Preferences.Key("pref_suggest_search_enabled"), enabled);
        return kotlin.Unit.INSTANCE;
    }
}
