/*
 * Declares the token_received_error report category under the master token element type, exposed
 * as one shared constant.
 */
package com.yandex.passport.internal.report;

public final class TokenReceivedErrorReport extends ReportCategory {

    public static final TokenReceivedErrorReport TOKEN_RECEIVED_ERROR =
            new TokenReceivedErrorReport(ElementType.MASTER_TOKEN, "token_received_error");

    public TokenReceivedErrorReport(ReportCategory c, String str) {
        super(c, str);
    }
}
