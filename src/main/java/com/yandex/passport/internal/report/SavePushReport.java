/*
 * Declares the save_push report category beneath the OTP report group, exposed as one constant.
 */
package com.yandex.passport.internal.report;

public final class SavePushReport extends ReportCategory {

    public static final SavePushReport SAVE_PUSH =
            new SavePushReport(OtpReportGroup.INSTANCE, "save_push");

    public SavePushReport(ReportCategory c, String str) {
        super(c, str);
    }
}
