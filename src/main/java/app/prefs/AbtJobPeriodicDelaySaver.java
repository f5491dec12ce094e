package app.prefs;

import com.yandex.passport.internal.util.r_2;
import kotlin.Unit;
import suspending.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;

/**
 * Writes a long delay under the debug ABT job key through the PreferenceEditor receiver. The delay
 * is captured at construction.
 */
public final class AbtJobPeriodicDelaySaver extends SuspendLambda implements Function2 {

    public final long periodicDelay;
    public Object editor;

    public AbtJobPeriodicDelaySaver(long delay, Continuation completion) {
        this.periodicDelay = delay;
        super(2, completion);
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        // Only the editor differs between instances; the delay is copied across unchanged.
        AbtJobPeriodicDelaySaver saver = new AbtJobPeriodicDelaySaver(this.periodicDelay, completion);
        saver.editor = receiver;
        return saver;
    }

    /**
     * The body never suspends, so set is called before Unit is returned.
     */
    @Override
    public final Object invoke(Object receiver, Object continuation) {
        PreferenceEditor prefEditor = (PreferenceEditor) receiver;
        AbtJobPeriodicDelaySaver saver = (AbtJobPeriodicDelaySaver) create((Continuation) continuation, prefEditor);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r_2.W(result);
        PreferenceEditor prefEditor = (PreferenceEditor) this.editor;
        long delay = this.periodicDelay;
        String prefName = "pref_debug_abt_job_periodic_delay";

        // The delay is stored as Long, so a value past int range, such as 3000000000, is kept
        // whole.
        Long val = new Long(delay);
        PreferenceKey key = new PreferenceKey(prefName);
        prefEditor.set(key, val);
        return Unit.INSTANCE;
    }
}
