/*
 * Stores a long delay under the "pref_debug_abt_job_first_delay" preference, as a coroutine lambda
 * applied to a MutablePreferences editor. invoke builds a fresh bound copy through create and runs
 * its body at once, and the body never suspends.
 */
package app.prefs;

import kotlin.Unit;
import suspending.SuspendLambda;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class DebugAbtJobDelayWriter extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Captured at construction and copied into each instance that create builds, so every run
     * writes the same number.
     */
    public final long delayMs;
    public Object value;

    public DebugAbtJobDelayWriter(long delayMs, Continuation continuation) {
        super(2, continuation);
        this.delayMs = delayMs;
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        DebugAbtJobDelayWriter abtJobDelayWriter = new DebugAbtJobDelayWriter(delayMs, continuation);
        abtJobDelayWriter.value = receiver;
        return abtJobDelayWriter;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        MutablePreferences preferenceEditor = (MutablePreferences)editor;
        DebugAbtJobDelayWriter abtJobDelayWriter = (DebugAbtJobDelayWriter)this.create((Continuation)continuation, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        abtJobDelayWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if a failed result is passed in. invoke always passes Unit, so that path goes
        // straight on.
        ResultKt.throwOnFailure(result);
        MutablePreferences preferenceEditor = (MutablePreferences)this.value;
        // Overwrites any earlier entry for the key. For example, a delayMs of 5000 stores 5000L.
        preferenceEditor.set(new Preferences.Key("pref_debug_abt_job_first_delay"), Long.valueOf(this.delayMs));
        return Unit.INSTANCE;
    }
}
