package app.listener;

/**
 * Told when the clipboard's contents change and when an update of them has finished.
 */
public interface LifecycleCallback {

    void onFinished();

    void onClipboardChanged(boolean fromSystem);

}
