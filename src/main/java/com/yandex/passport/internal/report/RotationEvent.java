/*
 * Holds the shared "rotation" category under ElementType.MASTER_TOKEN; started and get_new_token
 * are created beneath it.
 */
package com.yandex.passport.internal.report;

public final class RotationEvent extends ReportCategory {
    public static final RotationEvent EVENT = new RotationEvent(ElementType.MASTER_TOKEN, "rotation");

    public RotationEvent(ReportCategory reportCategory, String name) {
        super(reportCategory, name);
    }
}
