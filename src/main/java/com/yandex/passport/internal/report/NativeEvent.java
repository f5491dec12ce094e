/*
 * Holds the shared "native" category under Bound.EVENT; cancelled, failed and not_supported are
 * created beneath it.
 */
package com.yandex.passport.internal.report;

public final class NativeEvent extends ReportCategory {
    public static final NativeEvent EVENT = new NativeEvent(Bound.EVENT, "native");

    public NativeEvent(ReportCategory reportCategory, String name) {
        super(reportCategory, name);
    }
}
