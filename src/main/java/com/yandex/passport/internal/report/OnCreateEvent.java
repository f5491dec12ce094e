/*
 * Holds the shared "on_create" category under ElementType.DEEPLINK, beside result, slider and
 * start_link_handling.
 */
package com.yandex.passport.internal.report;

public final class OnCreateEvent extends ReportCategory {
    public static final OnCreateEvent EVENT = new OnCreateEvent(ElementType.DEEPLINK, "on_create");

    public OnCreateEvent(ReportCategory reportCategory, String name) {
        super(reportCategory, name);
    }
}
