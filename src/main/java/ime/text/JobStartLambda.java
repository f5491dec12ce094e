/*
 * Coroutine body that starts a job for a JobState and publishes the job in that state's atomic
 * slot. It takes out the job previously stored there, passes it to a new JobStartLoop, launches
 * that loop in the given scope, and then tries to store the new handle. The result tells the
 * caller whether the handle was stored.
 */
package ime.text;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import coroutines.ActiveJob;
import coroutines2.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import coroutines.JobHandle;

import kotlin.jvm.functions.Function2;

import lambdas.SuspendBlock;

import java.util.concurrent.atomic.AtomicReference;

public final class JobStartLambda extends SuspendBlock implements Function2 {
    public Object value;
    public final JobState holder;

    public JobStartLambda(JobState jobState, Continuation continuation) {
        this.holder = jobState;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The scope passed to invoke is kept in value, where invokeSuspend reads it back as a
        // CoroutineScope.
        JobStartLambda jobStartLambda = new JobStartLambda(this.holder, continuation);
        jobStartLambda.value = obj;
        return jobStartLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((JobStartLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        JobState jobState = this.holder;
        // getAndSet(null) empties the slot and hands the previous job, possibly null, to the new
        // loop in one atomic step, so two starts cannot both take the same job.
        JobStartLoop jobStartLoop = new JobStartLoop((ActiveJob) jobState.job.getAndSet(null), jobState, null);
        AtomicReference atomicReference = jobState.job;
        JobHandle handle = CoroutineLauncher.launch(coroutineScope, null, jobStartLoop, 3);
        // Publish the new job only if no other job was stored in the meantime
        while (true) {
            // TRUE means this handle is now the stored job. If the slot holds another job, the
            // result is FALSE and this handle is not stored; if the slot is still null the loop
            // tries again.
            if (atomicReference.compareAndSet(null, handle)) {
                return Boolean.TRUE;
            }
            if (atomicReference.get() != null) {
                return Boolean.FALSE;
            }
        }
    }
}
