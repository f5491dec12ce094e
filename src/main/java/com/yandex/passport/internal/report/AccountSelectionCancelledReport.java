/*
 * Defines the account_selection_cancelled report category under the deeplink element type and
 * exposes it as one shared static constant.
 */
package com.yandex.passport.internal.report;

public final class AccountSelectionCancelledReport extends ReportCategory {

    public static final AccountSelectionCancelledReport ACCOUNT_SELECTION_CANCELLED =
            new AccountSelectionCancelledReport(ElementType.DEEPLINK, "account_selection_cancelled");

    public AccountSelectionCancelledReport(ReportCategory c, String str) {
        super(c, str);
    }
}
