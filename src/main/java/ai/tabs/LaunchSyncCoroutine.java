/*
 * Starts a TextRequestCoroutine for SuggestViewModel in the scope passed to invoke. It first
 * cancels the view model's pending job, then stores the new Job as the pending job so the next
 * call can cancel it in turn.
 */
package ai.tabs;

import kotlinx.coroutines.Job;

public final class LaunchSyncCoroutine extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final SuggestViewModel owner;
    public final String text;

    public LaunchSyncCoroutine(kotlin.coroutines.Continuation continuation, SuggestViewModel owner, String text) {
        super(2, continuation);
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation c, Object object) {
        LaunchSyncCoroutine launchSyncCoroutine = new LaunchSyncCoroutine(c, owner, text);
        // The scope arrives as value and is cast to CoroutineScope in k.
        launchSyncCoroutine.value = object;
        return launchSyncCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchSyncCoroutine) create((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope m = (kotlinx.coroutines.CoroutineScope) value;
        SuggestViewModel controller = owner;
        Job pendingJob = controller.getPendingJob();
        if (pendingJob != null) { 
            // Cancelled with no cause. A null pending job, as on the first call, is skipped.
            pendingJob.cancel(null);
        }
        
        // The request receives the text captured at construction.
        TextRequestCoroutine suspend = new TextRequestCoroutine(null, controller, text);
        
        // The new job is stored before this body returns, so the next run always sees it.
        controller.setPendingJob(coroutines2.CoroutineLauncher.launch(m, null, suspend, 3));
        return kotlin.Unit.INSTANCE;
    }
}
