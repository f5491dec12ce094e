/*
 * Declares the success category under the credential manager login source; the request and save
 * categories nest beneath it.
 */
package com.yandex.passport.internal.report;

public final class SuccessReport extends ReportCategory {

    public static final SuccessReport SUCCESS =
            new SuccessReport(LoginSourceEvent.CREDENTIAL_MANAGER, "success");

    public SuccessReport(ReportCategory c, String str) {
        super(c, str);
    }
}
