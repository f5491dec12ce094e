package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.ReportCategory;

import reporting.BaseReporter;

/**
 * Reports the account badges' cache and sync events.
 */
public final class BadgesReporter extends BaseReporter {
    public BadgesReporter(EventReporter eventReporter) {
        super(7, eventReporter);
    }

    /** Sends an event of the category without parameters. */
    public final void logReportNoData(ReportCategory category) {
        logReportsArray(category);
    }
}
