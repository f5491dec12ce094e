package com.yandex.passport.internal.report;

/**
 * The Plus devices screen's events (ManagingPlusDevicesEventHandler, ManagingPlusDevicesReporter).
 * Their names are given nowhere in the code, so plain ones are used: DEFAULT is a device unbound
 * on the page (sent with the account, the device id, the service and the brand), FAILURE a request
 * of the page that failed.
 */
public final class ReportGroup extends ReportCategory {
    public static final ReportGroup INSTANCE = new ReportGroup(null, "plus_devices");
    public static final ReportGroup DEFAULT = new ReportGroup(INSTANCE, "device_unbound");
    public static final ReportGroup FAILURE = new ReportGroup(INSTANCE, "request_failed");

    public ReportGroup(ReportCategory parent, String name) {
        super(parent, name);
    }
}
