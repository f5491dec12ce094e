/*
 * Holds the shared "start_link_handling" category, placed directly under ElementType.DEEPLINK.
 */
package com.yandex.passport.internal.report;

public final class StartLinkHandlingEvent extends ReportCategory {
    public static final StartLinkHandlingEvent EVENT = new StartLinkHandlingEvent(ElementType.DEEPLINK, "start_link_handling");

    public StartLinkHandlingEvent(ReportCategory reportCategory, String name) {
        super(reportCategory, name);
    }
}
