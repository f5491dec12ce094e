/*
 * Each run goes from invoke to create to invokeSuspend. create makes a new saver with the same
 * periodicDelay and stores the receiver in editor, and invokeSuspend boxes the delay and sets it
 * under its key. The receiver must be a MutablePreferences, or the casts in invoke and
 * invokeSuspend throw ClassCastException.
 */
package app.prefs;

import kotlin.ResultKt;
import kotlin.Unit;
import suspending.SuspendLambda;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Writes a long delay under the debug ABT job key through the MutablePreferences receiver. The delay
 * is captured at construction.
 */
public final class AbtJobPeriodicDelaySaver extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final long periodicDelay;
    /**
     * Null until create binds the receiver. invoke never runs the instance built directly by the
     * constructor; it only serves as the template create copies.
     */
    public Object editor;

    public AbtJobPeriodicDelaySaver(long delay, Continuation completion) {
        super(2, completion);
        this.periodicDelay = delay;
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        AbtJobPeriodicDelaySaver saver = new AbtJobPeriodicDelaySaver(this.periodicDelay, completion);
        saver.editor = receiver;
        return saver;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        MutablePreferences prefEditor = (MutablePreferences) receiver;
        AbtJobPeriodicDelaySaver saver = (AbtJobPeriodicDelaySaver) create((Continuation) continuation, prefEditor);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences prefEditor = (MutablePreferences) this.editor;
        long delay = this.periodicDelay;
        String prefName = "pref_debug_abt_job_periodic_delay";

        // Boxed as Long, so for example 900000 is stored as Long 900000 and must be read back as a
        // long.
        Long val = new Long(delay);
        Preferences.Key key = new Preferences.Key(prefName);
        prefEditor.set(key, val);
        return Unit.INSTANCE;
    }
}
