/*
 * Reports a failed one-time-code request, with its start time, two strings and the throwable in
 * one logReportsArray call.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.report.ReportException;
import com.yandex.passport.internal.report.ReportParam;
import com.yandex.passport.internal.report.ReportValue;
import com.yandex.passport.internal.report.RequestOtpFailedReport;
import com.yandex.passport.internal.report.ThrowableParam;

import reporting.BaseReporter;

public final class ErrorReporter extends BaseReporter {
    /**
     * Passes both constructor values straight to BaseReporter, unlike the flag-backed reporters
     * that fix the first one at 7.
     */
    public ErrorReporter(int i, Object o) {
        super(i, o);
    }

    public final void reportError(long start, String event, String parameters, Throwable bundle) {
        // The same throwable goes into two parameters, a ReportException and a ThrowableParam.
        logReportsArray(RequestOtpFailedReport.REQUEST_OTP_FAILED, new ReportParam(Long.valueOf(start)), new ReportValue(event, 20), new ReportException(parameters, 12), new ReportException(bundle), new ThrowableParam(bundle));
    }
}
