/*
 * Holds the shared "success" category directly under Bound.EVENT, beside the native, started and
 * show_activity categories.
 */
package com.yandex.passport.internal.report;

public final class NativeSuccessEvent extends ReportCategory {
    public static final NativeSuccessEvent EVENT = new NativeSuccessEvent(Bound.EVENT, "success");

    public NativeSuccessEvent(ReportCategory reportCategory, String name) {
        super(reportCategory, name);
    }
}
