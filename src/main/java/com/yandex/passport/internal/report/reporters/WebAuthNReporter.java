package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.report.EventReporter;

import reporting.BaseReporter;

/**
 * Reports the WebAuthn (passkey) sign-in and registration steps of the web pages to the EventReporter; the process component builds it through PushFactory. No event
 * of its own is named by its callers: they send theirs through logReportsArray/report.
 */
public final class WebAuthNReporter extends BaseReporter {
    public WebAuthNReporter(EventReporter eventReporter) {
        super(7, eventReporter);
    }

    /** report under the shrunk name the WebAuthn performer calls. */
    public void T(com.yandex.passport.internal.report.ReportCategory category, com.yandex.passport.internal.report.ReportParam2... params) {
        report(category, params);
    }
}
