/*
 * Holds a single EventReporter in a final field set by the constructor.
 */
package state.bundle;

import app.metrics.EventReporter;

public final class ScreenStateHolder {

    public final EventReporter info;

    public ScreenStateHolder(EventReporter info) {
        this.info = info;
    }
}
