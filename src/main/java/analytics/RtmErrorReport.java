package analytics;

import androidx.collection.ArrayMap;

/**
 * One real-time-monitoring error report as the sinks send it (reportRtmError): fatal or plain
 * error, the failure if any, where it came from (source, service), its message and extra
 * parameters. (The shrunk build had merged this class into {@link DynamicColorsController}, whose
 * second constructor held these six values under the controller's field names.)
 */
public final class RtmErrorReport {
    public final boolean fatal;
    public final Throwable throwable;
    public final String source;
    public final String service;
    public final String message;
    public final ArrayMap additional;

    public RtmErrorReport(boolean fatal, Throwable throwable, String source, String service,
                          String message, ArrayMap additional) {
        this.fatal = fatal;
        this.throwable = throwable;
        this.source = source;
        this.service = service;
        this.message = message;
        this.additional = additional;
    }
}
