package com.yandex.passport.internal.report;

/**
 * Child of the deeplink root: the link was opened in a browser, with the browser param when a named one opened it (LinksResultCallback reports it; the name is given nowhere, so it is plain).
 */
public final class BrowserOpenedEvent extends ReportCategory {
    public static final BrowserOpenedEvent EVENT = new BrowserOpenedEvent(ElementType.DEEPLINK, "browser_opened");

    public BrowserOpenedEvent(ReportCategory reportCategory, String name) {
        super(reportCategory, name);
    }
}
