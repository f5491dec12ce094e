package com.yandex.passport.internal.report;

/**
 * Child of SliderEvent: the web card closed with a result (LinksResultCallback reports it; the name is given nowhere, so it is plain).
 */
public final class WebCardClosedEvent extends ReportCategory {
    public static final WebCardClosedEvent EVENT = new WebCardClosedEvent(SliderEvent.EVENT, "close");

    public WebCardClosedEvent(ReportCategory reportCategory, String name) {
        super(reportCategory, name);
    }
}
