package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.report.EventReporter;

import reporting.BaseReporter;

/**
 * Reports the handling of the links that the SDK is opened with (deeplinks to its screens) to the EventReporter; the process component builds it through PushFactory. No event
 * of its own is named by its callers: they send theirs through logReportsArray/report.
 */
public final class LinkHandlingReporter extends BaseReporter {
    public LinkHandlingReporter(EventReporter eventReporter) {
        super(7, eventReporter);
    }
}
