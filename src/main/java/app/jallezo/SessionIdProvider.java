package app.jallezo;

import app.metrics.EventReporter;

// Returns the reporter's install id, or an all-zero id when none is known.
public final class SessionIdProvider {
    public final EventReporter analytics;

    public SessionIdProvider(EventReporter eventReporter) {
        this.analytics = eventReporter;
    }

    /**
     * Never returns null; falls back to the fixed id when the sink has none.
     */
    public final String getInstallId() {
        String strJ = this.analytics.sink.getUserId();
        return strJ == null ? "00000000000000000000000000000000" : strJ;
    }
}
