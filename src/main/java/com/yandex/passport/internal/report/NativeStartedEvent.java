/*
 * Holds the shared "started" category directly under Bound.EVENT, the same parent that NativeEvent
 * uses.
 */
package com.yandex.passport.internal.report;

public final class NativeStartedEvent extends ReportCategory {
    public static final NativeStartedEvent EVENT = new NativeStartedEvent(Bound.EVENT, "started");

    public NativeStartedEvent(ReportCategory reportCategory, String name) {
        super(reportCategory, name);
    }
}
