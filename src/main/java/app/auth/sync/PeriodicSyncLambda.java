/*
 * Turns each (enabled, interval) pair into the state of the heartbeat job held in
 * HeartbeatStorage. If enabled is true and the interval is positive, any running job is replaced
 * by a new HeartbeatContinuation launched in the given scope; anything else cancels the current
 * job. invoke2 builds a fresh instance for each call and runs it straight away.
 */
package app.auth.sync;

import com.yandex.passport.internal.util.r_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import coroutines2.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.function.ThreeArgFunction;

public final class PeriodicSyncLambda extends SuspendLambda implements ThreeArgFunction {
    public boolean enabled;
    public long intervalMillis;
    public final CoroutineScope scope;
    public final HeartbeatStorage session;

    public PeriodicSyncLambda(HeartbeatStorage heartbeatStorage, CoroutineScope coroutineScope, Continuation continuation) {
        super(3, continuation);
        this.session = heartbeatStorage;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke2(Object enabledValue, Object intervalValue, Object continuationValue) {
        // The first two arguments are cast to Boolean and Number, so other types throw
        // ClassCastException.
        boolean booleanValue = ((Boolean) enabledValue).booleanValue();
        long longValue = ((Number) intervalValue).longValue();
        // A new instance per call keeps the values of one pair apart from those of any other call.
        PeriodicSyncLambda periodicSyncLambda = new PeriodicSyncLambda(this.session, this.scope, (Continuation) continuationValue);
        periodicSyncLambda.enabled = booleanValue;
        periodicSyncLambda.intervalMillis = longValue;
        return periodicSyncLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r_2.W(result);
        boolean isEnabled = this.enabled;
        long interval = this.intervalMillis;
        Unit unit = Unit.INSTANCE;
        HeartbeatStorage heartbeatStorage = this.session;
        // Example: enabled true with interval 0 fails this test and cancels the current job;
        // enabled true with 5000 replaces the job with one launched for 5000.
        if (isEnabled && interval > 0) {
            Job job = heartbeatStorage.job;
            if (job != null) {
                job.cancel(null);
            }
            heartbeatStorage.job = CoroutineLauncher.launch(this.scope, null, new HeartbeatContinuation(heartbeatStorage, interval, null), 3);
        } else {
            Job job2 = heartbeatStorage.job;
            if (job2 != null) {
                job2.cancel(null);
            } else {
                // Null is returned only when the pair does not start a job and no job exists;
                // every other path returns Unit.
                unit = null;
            }
        }
        return unit;
    }
}
