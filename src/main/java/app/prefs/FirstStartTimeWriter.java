/*
 * Suspend lambda that writes a long, fixed at construction, under "pref_first_start_time" in a
 * MutablePreferences, overwriting whatever was stored there. invoke binds the editor to a fresh
 * copy through create and runs the write at once.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import suspending.SuspendLambda;

public final class FirstStartTimeWriter extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object editor;
    /**
     * Boxed as Long when written, the same type SapShownRecorder stores under this key with the
     * current time.
     */
    public final long value;

    public FirstStartTimeWriter(long j10, Continuation continuation) {
        super(2, continuation);
        this.value = j10;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        FirstStartTimeWriter firstStartTimeWriter = new FirstStartTimeWriter(this.value, continuation);
        firstStartTimeWriter.editor = obj;
        return firstStartTimeWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences preferenceEditor = (MutablePreferences) obj;
        // The copy keeps this value; only the editor differs between invocations.
        FirstStartTimeWriter firstStartTimeWriter = (FirstStartTimeWriter) create((Continuation) obj2, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        firstStartTimeWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stops on a failed Result before any write; invoke always supplies Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.editor).set(new Preferences.Key("pref_first_start_time"), new Long(this.value));
        return Unit.INSTANCE;
    }
}
