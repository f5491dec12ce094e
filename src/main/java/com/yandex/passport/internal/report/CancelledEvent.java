/*
 * Holds one shared report category, "cancelled", created under NativeEvent.EVENT; initializing
 * this class first initializes NativeEvent.
 */
package com.yandex.passport.internal.report;

public final class CancelledEvent extends ReportCategory {
    public static final CancelledEvent EVENT = new CancelledEvent(NativeEvent.EVENT, "cancelled");

    public CancelledEvent(ReportCategory reportCategory, String name) {
        super(reportCategory, name);
    }
}
