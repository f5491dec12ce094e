/*
 * Holds the shared "started" category under RotationEvent.EVENT; other classes reuse the name
 * "started" with different parent categories.
 */
package com.yandex.passport.internal.report;

public final class RotationStartedEvent extends ReportCategory {
    public static final RotationStartedEvent EVENT = new RotationStartedEvent(RotationEvent.EVENT, "started");

    public RotationStartedEvent(ReportCategory reportCategory, String name) {
        super(reportCategory, name);
    }
}
