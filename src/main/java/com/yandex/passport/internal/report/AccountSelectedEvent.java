package com.yandex.passport.internal.report;

/**
 * Child of the deeplink root: an account was chosen in the login started from the link (LinksResultCallback reports it; the name is given nowhere, so it is plain).
 */
public final class AccountSelectedEvent extends ReportCategory {
    public static final AccountSelectedEvent EVENT = new AccountSelectedEvent(ElementType.DEEPLINK, "account_selected");

    public AccountSelectedEvent(ReportCategory reportCategory, String name) {
        super(reportCategory, name);
    }
}
