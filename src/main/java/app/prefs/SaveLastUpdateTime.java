/*
 * Coroutine block for a DataStore preferences edit that stores the captured long under
 * "last_update_dialog_show_time". invoke hands the MutablePreferences to create, which returns a
 * copy carrying the timestamp and editor. The copy's invokeSuspend runs once and does the write,
 * and invoke returns Unit.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.ResultKt;

public final class SaveLastUpdateTime extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final long timestamp;

    public SaveLastUpdateTime(long timestamp, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.timestamp = timestamp;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        // The timestamp is copied as a primitive, so the copy writes exactly the number this
        // instance was built with.
        SaveLastUpdateTime created = new SaveLastUpdateTime(timestamp, completion);
        created.value = value;
        return created;
    }

    @Override
    public final Object invoke(Object preferenceEditor, Object completion) {
        androidx.datastore.preferences.core.MutablePreferences editor = (androidx.datastore.preferences.core.MutablePreferences) preferenceEditor;
        SaveLastUpdateTime created = (SaveLastUpdateTime) create((kotlin.coroutines.Continuation) completion, editor);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before writing; the long is then boxed into a Long, so 42 is
        // stored as Long 42.
        ResultKt.throwOnFailure(result);
        ((androidx.datastore.preferences.core.MutablePreferences) value).set(new androidx.datastore.preferences.core.Preferences.Key("last_update_dialog_show_time"), new Long(timestamp));
        return Unit.INSTANCE;
    }
}
