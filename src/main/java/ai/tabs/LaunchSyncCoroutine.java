package ai.tabs;

import coroutines2.l0_2;

/**
 * Runs in the scope passed to invoke. Calls c(null) on any earlier pendingJob, then launches a
 * TextRequestCoroutine for text and stores it as the new pendingJob.
 */
public final class LaunchSyncCoroutine extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public Object value;
    public final AiFeaturesController owner;
    public final String text;

    public LaunchSyncCoroutine(kotlin.coroutines.Continuation continuation, AiFeaturesController owner, String text) {
        super(2, continuation);
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation c, Object object) {
        LaunchSyncCoroutine launchSyncCoroutine = new LaunchSyncCoroutine(c, owner, text);
        // The scope arrives as value and is cast to ga.y_2 in k.
        launchSyncCoroutine.value = object;
        return launchSyncCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchSyncCoroutine) create((kotlin.coroutines.Continuation) obj2, (ga.y_2) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ga.y_2 m = (ga.y_2) value;
        AiFeaturesController controller = owner;
        l0_2 pendingJob = controller.pendingJob;
        if (pendingJob != null) { 
            pendingJob.c(null);
        }
        
        TextRequestCoroutine suspend = new TextRequestCoroutine(null, controller, text);
        
        controller.pendingJob = ga.z_2.x(m, null, suspend, 3);
        return kotlin.Unit.INSTANCE;
    }
}
