/*
 * Adds start and stop hooks to a LifecycleComponent for implementers to receive.
 */
package app.callback2;

import app.lifecycle.LifecycleComponent;

public interface LifecycleCallback extends LifecycleComponent {
    void onStart();

    void onStop();
}
