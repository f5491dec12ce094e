/*
 * Holds the shared "slider" category under ElementType.DEEPLINK; open and finish are created
 * beneath it.
 */
package com.yandex.passport.internal.report;

public final class SliderEvent extends ReportCategory {
    public static final SliderEvent EVENT = new SliderEvent(ElementType.DEEPLINK, "slider");

    public SliderEvent(ReportCategory reportCategory, String name) {
        super(reportCategory, name);
    }
}
