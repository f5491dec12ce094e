/*
 * Bundles an EventReporter, TrackingSettings and OemSettings into one object. The constructor sets
 * each reference once in a final field.
 */
package state.bundle;

import app.metrics.EventReporter;
import app.prefs.OemSettings;
import app.prefs.TrackingSettings;

public final class ScreenState {

    public final EventReporter info;

    public final TrackingSettings meta;

    public final OemSettings extras;

    public ScreenState(EventReporter info, TrackingSettings meta, OemSettings extras) {
        this.info = info;
        this.meta = meta;
        this.extras = extras;
    }
}
