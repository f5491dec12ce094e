/*
 * Holds the shared "deviceAuth.commit" report category, placed under ElementType.BACKEND like its
 * submit counterpart.
 */
package com.yandex.passport.internal.report;

public final class DeviceAuthCommitEvent extends ReportCategory {
    public static final DeviceAuthCommitEvent EVENT = new DeviceAuthCommitEvent(ElementType.BACKEND, "deviceAuth.commit");

    public DeviceAuthCommitEvent(ReportCategory reportCategory, String name) {
        super(reportCategory, name);
    }
}
