package app.listener;

/**
 * Lifecycle hook that reports completion and can be switched on or off.
 */
public interface LifecycleCallback {

    void onFinished();

    void setEnabled(boolean enabled);

}
