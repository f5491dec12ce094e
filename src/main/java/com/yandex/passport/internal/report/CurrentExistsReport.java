/*
 * Declares the current_exists report category beneath the current report group, exposed as a
 * single shared static constant instance.
 */
package com.yandex.passport.internal.report;

public final class CurrentExistsReport extends ReportCategory {

    public static final CurrentExistsReport CURRENT_EXISTS =
            new CurrentExistsReport(CurrentReportGroup.INSTANCE, "current_exists");

    public CurrentExistsReport(ReportCategory c, String str) {
        super(c, str);
    }
}
