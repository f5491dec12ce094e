/*
 * Holds the shared "deviceAuth.submit" report category under ElementType.BACKEND, the counterpart
 * of the commit category.
 */
package com.yandex.passport.internal.report;

public final class DeviceAuthSubmitEvent extends ReportCategory {
    public static final DeviceAuthSubmitEvent EVENT = new DeviceAuthSubmitEvent(ElementType.BACKEND, "deviceAuth.submit");

    public DeviceAuthSubmitEvent(ReportCategory reportCategory, String name) {
        super(reportCategory, name);
    }
}
