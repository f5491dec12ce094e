/*
 * Declares the request_otp_failed report category beneath the OTP report group, exposed as one
 * shared static constant.
 */
package com.yandex.passport.internal.report;

public final class RequestOtpFailedReport extends ReportCategory {

    public static final RequestOtpFailedReport REQUEST_OTP_FAILED =
            new RequestOtpFailedReport(OtpReportGroup.INSTANCE, "request_otp_failed");

    public RequestOtpFailedReport(ReportCategory c, String str) {
        super(c, str);
    }
}
