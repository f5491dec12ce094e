package app.tasks;

/**
 * Told once when a background step has finished, with its result (null when it has none):
 * app.jallezo.ProxyNotificationSetup reports the proxy-notification setting applied through it.
 */
public interface Callback {
    void onDone(Object result);
}
