package ai.tabs;

import coroutines2.l0_2;

/**
 * Runs in the scope passed to invoke. Calls c(null) on any earlier pendingJob, then launches a
 * TextRequestCoroutine for text and stores it as the new pendingJob.
 */
public final class LaunchSyncCoroutine extends K9.j_2 implements S9.e_2 {
    public Object value;
    public final AiFeaturesController owner;
    public final String text;

    public LaunchSyncCoroutine(I9.f_2 continuation, AiFeaturesController owner, String text) {
        super(2, continuation);
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final I9.f_2 g(I9.f_2 c, Object object) {
        LaunchSyncCoroutine launchSyncCoroutine = new LaunchSyncCoroutine(c, owner, text);
        // The scope arrives as value and is cast to ga.y_2 in k.
        launchSyncCoroutine.value = object;
        return launchSyncCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchSyncCoroutine) g((I9.f_2) obj2, (ga.y_2) obj)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object k(Object obj) {
        com.yandex.passport.internal.util.r_2.W(obj);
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
