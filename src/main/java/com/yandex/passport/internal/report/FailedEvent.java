/*
 * Holds the shared "failed" category, created under NativeEvent.EVENT next to cancelled and
 * not_supported.
 */
package com.yandex.passport.internal.report;

public final class FailedEvent extends ReportCategory {
    public static final FailedEvent EVENT = new FailedEvent(NativeEvent.EVENT, "failed");

    public FailedEvent(ReportCategory reportCategory, String name) {
        super(reportCategory, name);
    }
}
