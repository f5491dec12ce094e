/*
 * Sends settings events: logEvent puts the name as the only key, with a null value, into an
 * ArrayMap and reports it under "settings".
 */
package settings;

import app.metrics.EventReporter;

import kotlin.Pair;

import androidx.collection.ArrayMapKt;
import androidx.collection.ArrayMap;

public final class SettingsAnalytics {

    public final EventReporter reporter;

    public SettingsAnalytics(EventReporter reporter) {
        this.reporter = reporter;
    }

    public final void logEvent(String name) {
        ArrayMap params = ArrayMapKt.arrayMapOf(new Pair(name, null));
        EventReporter reporter = this.reporter;
        reporter.reportEventMap("settings", params);
    }
}
