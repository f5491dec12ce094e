/*
 * Receives the ViewLayoutWatcher whenever its watched view lays out again.
 */
package app.ui.view2;

public interface LayoutCallback {
    public void onLayoutSettled(ViewLayoutWatcher watcher);
}
