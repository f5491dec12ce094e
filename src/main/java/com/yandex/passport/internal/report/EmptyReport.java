/*
 * Declares the empty report category beneath the current report group, exposed as one shared
 * constant.
 */
package com.yandex.passport.internal.report;

public final class EmptyReport extends ReportCategory {

    public static final EmptyReport EMPTY =
            new EmptyReport(CurrentReportGroup.INSTANCE, "empty");

    public EmptyReport(ReportCategory c, String str) {
        super(c, str);
    }
}
