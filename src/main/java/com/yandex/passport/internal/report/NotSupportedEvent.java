/*
 * Holds the shared "not_supported" category under NativeEvent.EVENT, next to the cancelled and
 * failed categories.
 */
package com.yandex.passport.internal.report;

public final class NotSupportedEvent extends ReportCategory {
    public static final NotSupportedEvent EVENT = new NotSupportedEvent(NativeEvent.EVENT, "not_supported");

    public NotSupportedEvent(ReportCategory reportCategory, String name) {
        super(reportCategory, name);
    }
}
