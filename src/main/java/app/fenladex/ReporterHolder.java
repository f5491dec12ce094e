/*
 * Holds one EventReporter, set once at construction; the class has no behaviour of its own.
 */
package app.fenladex;

import app.metrics.EventReporter;

public final class ReporterHolder {

    /**
     * The held event reporter.
     */
    public final EventReporter reporter;

    public ReporterHolder(EventReporter reporter) {
        this.reporter = reporter;
    }

}
