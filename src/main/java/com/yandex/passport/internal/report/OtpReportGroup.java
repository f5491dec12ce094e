package com.yandex.passport.internal.report;

/**
 * A root category (null parent). Its event name is given nowhere in the code, so a plain one
 * is used.
 */
public final class OtpReportGroup extends ReportCategory {
    public static final OtpReportGroup INSTANCE = new OtpReportGroup(null, "otp");

    public OtpReportGroup(ReportCategory parent, String name) {
        super(parent, name);
    }
}
