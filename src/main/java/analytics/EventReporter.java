package analytics;

/**
 * The analytics reporter that the setup wizard and the notification observer hold: it hands
 * events on to the app's metrics reporter (app.metrics.EventReporter), read as {@code reporter}.
 */
public final class EventReporter {
    public final app.metrics.EventReporter reporter;

    public EventReporter(app.metrics.EventReporter reporter) {
        this.reporter = reporter;
    }
}
