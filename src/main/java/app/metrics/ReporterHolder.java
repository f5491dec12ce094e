/*
 * Carries one EventReporter, fixed at construction, in a public field.
 */
package app.metrics;

public final class ReporterHolder {
    public final EventReporter reporter;

    public ReporterHolder(EventReporter reporter) {
        this.reporter = reporter;
    }
}
