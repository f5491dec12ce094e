/*
 * Coroutine block for a DataStore preferences edit that stores the captured String under
 * "distributor_info". invoke creates a copy through create that holds the string and the
 * MutablePreferences it was given. It runs that copy's invokeSuspend once, which performs the
 * write, and returns Unit.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.ResultKt;

public final class SaveDistributorInfo extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String distributorInfo;
    public Object value;

    public SaveDistributorInfo(String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.distributorInfo = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        // The string is shared by reference with the copy; only the editor in value is new for
        // each run.
        SaveDistributorInfo created = new SaveDistributorInfo(distributorInfo, completion);
        created.value = value;
        return created;
    }

    @Override
    public final Object invoke(Object preferenceEditor, Object continuation) {
        androidx.datastore.preferences.core.MutablePreferences editor = (androidx.datastore.preferences.core.MutablePreferences) preferenceEditor;
        SaveDistributorInfo created = (SaveDistributorInfo) create((kotlin.coroutines.Continuation) continuation, editor);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown first; on success the write replaces any earlier value under
        // the key.
        ResultKt.throwOnFailure(result);
        ((androidx.datastore.preferences.core.MutablePreferences) value).set(new androidx.datastore.preferences.core.Preferences.Key("distributor_info"), distributorInfo);
        return Unit.INSTANCE;
    }
}
