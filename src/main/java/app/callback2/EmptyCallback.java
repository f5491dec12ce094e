/*
 * A LifecycleCallback whose start and stop hooks do nothing.
 */
package app.callback2;

public final class EmptyCallback implements LifecycleCallback {
    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
