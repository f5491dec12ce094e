/*
 * Holds the shared "open" category under SliderEvent.EVENT, next to finish.
 */
package com.yandex.passport.internal.report;

public final class OpenEvent extends ReportCategory {
    public static final OpenEvent EVENT = new OpenEvent(SliderEvent.EVENT, "open");

    public OpenEvent(ReportCategory reportCategory, String name) {
        super(reportCategory, name);
    }
}
