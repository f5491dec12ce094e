/*
 * Declares the request report category nested beneath the success category, exposed as one shared
 * constant.
 */
package com.yandex.passport.internal.report;

public final class RequestReport extends ReportCategory {

    public static final RequestReport REQUEST =
            new RequestReport(SuccessReport.SUCCESS, "request");

    public RequestReport(ReportCategory c, String str) {
        super(c, str);
    }
}
