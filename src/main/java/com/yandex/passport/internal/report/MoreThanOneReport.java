package com.yandex.passport.internal.report;

public final class MoreThanOneReport extends ReportCategory {

    /**
     * The only instance, under the current group, named "more_than_one".
     */
    public static final MoreThanOneReport MORE_THAN_ONE =
            new MoreThanOneReport(CurrentReportGroup.INSTANCE, "more_than_one");

    public MoreThanOneReport(ReportCategory c, String str) {
        super(c, str);
    }
}
