package app.prefs;

import kotlin.Unit;
import suspending.SuspendLambda;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;
import app.function.Function2;
import kotlin.coroutines.Continuation;
import com.yandex.passport.internal.util.r_2;

/**
 * Edit block that stores the debug first-delay value as a Long, overwriting any previous value.
 */
public final class DebugAbtJobDelayWriter extends SuspendLambda implements Function2 {
    public final long delayMs;
    public Object value;

    public DebugAbtJobDelayWriter(long delayMs, Continuation continuation) {
        super(2, continuation);
        this.delayMs = delayMs;
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        // A separate instance per run carries the captured delay and keeps the receiving editor in
        // value.
        DebugAbtJobDelayWriter abtJobDelayWriter = new DebugAbtJobDelayWriter(delayMs, continuation);
        abtJobDelayWriter.value = receiver;
        return abtJobDelayWriter;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        PreferenceEditor preferenceEditor = (PreferenceEditor)editor;
        DebugAbtJobDelayWriter abtJobDelayWriter = (DebugAbtJobDelayWriter)this.create((Continuation)continuation, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        // No suspension occurs. The write is done by the time Unit is returned.
        abtJobDelayWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r_2.W(result);
        PreferenceEditor preferenceEditor = (PreferenceEditor)this.value;
        preferenceEditor.set(new PreferenceKey("pref_debug_abt_job_first_delay"), Long.valueOf(this.delayMs));
        return Unit.INSTANCE;
    }
}
