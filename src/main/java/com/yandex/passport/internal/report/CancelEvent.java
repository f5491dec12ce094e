package com.yandex.passport.internal.report;

/**
 * Child of the deeplink root: the login started from the link was cancelled (LinksResultCallback reports it; the name is given nowhere, so it is plain).
 */
public final class CancelEvent extends ReportCategory {
    public static final CancelEvent EVENT = new CancelEvent(ElementType.DEEPLINK, "login_cancelled");

    public CancelEvent(ReportCategory reportCategory, String name) {
        super(reportCategory, name);
    }
}
