package com.yandex.passport.internal.report;

/**
 * A parameter of a reported event: a name and a text value. The account reporters pass these to
 * BaseReporter.logReportsArray, which hands them to EventReporter as EventParams.
 */
public interface ReportParam2 extends EventParam {
}
