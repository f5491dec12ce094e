package com.yandex.passport.internal.report;

/**
 * Child of SliderEvent: the web card asked to open a link (LinksResultCallback reports it; the name is given nowhere, so it is plain).
 */
public final class OpenLinkEvent extends ReportCategory {
    public static final OpenLinkEvent EVENT = new OpenLinkEvent(SliderEvent.EVENT, "open_link");

    public OpenLinkEvent(ReportCategory reportCategory, String name) {
        super(reportCategory, name);
    }
}
