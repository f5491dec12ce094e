/*
 * Declares the request_otp_success report category beneath the OTP report group, exposed as one
 * shared static constant.
 */
package com.yandex.passport.internal.report;

public final class RequestOtpSuccessReport extends ReportCategory {

    public static final RequestOtpSuccessReport REQUEST_OTP_SUCCESS =
            new RequestOtpSuccessReport(OtpReportGroup.INSTANCE, "request_otp_success");

    public RequestOtpSuccessReport(ReportCategory c, String str) {
        super(c, str);
    }
}
