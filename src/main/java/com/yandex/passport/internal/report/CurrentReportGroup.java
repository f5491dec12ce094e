package com.yandex.passport.internal.report;

/**
 * A root category (null parent). Its event name is given nowhere in the code, so a plain one
 * is used.
 */
public final class CurrentReportGroup extends ReportCategory {
    public static final CurrentReportGroup INSTANCE = new CurrentReportGroup(null, "current_account");

    public CurrentReportGroup(ReportCategory parent, String name) {
        super(parent, name);
    }
}
