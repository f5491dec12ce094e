package androidx.core.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * androidx.core's relaunch check callbacks (package-private there) under their shrunk name: they
 * watch the activity being relaunched and note when it is destroyed.
 */
public final class g_2 implements Application.ActivityLifecycleCallbacks {
    public Object currentActivity;
    public boolean destroyed;
    /** The relaunched activity's token, once the relaunch has been requested (the recreator posts it here). */
    public Object a;

    public g_2(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
            destroyed = true;
        }
    }
}
