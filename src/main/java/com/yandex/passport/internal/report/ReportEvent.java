package com.yandex.passport.internal.report;

import java.util.List;

/**
 * One event for EventReporter.report: its category (whose toString is the event name sent) and
 * its parameters, in the order the reporter gave them.
 */
public final class ReportEvent {
    public final ReportCategory type;
    public final List params;

    public ReportEvent(ReportCategory type, List params) {
        this.type = type;
        this.params = params;
    }
}
