/*
 * Holds the shared "finish" category under SliderEvent.EVENT, which itself sits under
 * ElementType.DEEPLINK.
 */
package com.yandex.passport.internal.report;

public final class FinishEvent extends ReportCategory {
    public static final FinishEvent EVENT = new FinishEvent(SliderEvent.EVENT, "finish");

    public FinishEvent(ReportCategory reportCategory, String name) {
        super(reportCategory, name);
    }
}
