package com.yandex.passport.internal.report.reporters;
import com.yandex.passport.internal.report.IntParam;
import com.yandex.passport.internal.report.ReportException;
import com.yandex.passport.internal.report.ReportGroup;
import com.yandex.passport.internal.report.ReportParam;
import com.yandex.passport.sloth.data.ManagingPlusDevices;

import com.yandex.passport.internal.features.FeatureFlags;
import com.yandex.passport.internal.report.EventReporter;

import reporting.BaseReporter;

/**
 * Reports the Plus devices screen to the EventReporter; the process component builds it through ReporterFactory. No
 * event of its own is named by its callers: they send theirs through logReportsArray/report.
 */
public final class ManagingPlusDevicesReporter extends BaseReporter {
    public final FeatureFlags features;

    public ManagingPlusDevicesReporter(EventReporter eventReporter, FeatureFlags featureFlags) {
        super(7, eventReporter);
        this.features = featureFlags;
    }

    /**
     * A request of the Plus devices page failed (ManagingPlusDevicesEventHandler): sent with the
     * account, the request's source, the service and the brand of the screen's data (null when it
     * has none, as for an unbound device).
     */
    public final void reportFailure(ManagingPlusDevices data, String source) {
        Long uid = data != null && data.getUid() != null ? data.getUid().getValue() : null;
        logReportsArray(ReportGroup.FAILURE, new ReportParam(uid), new IntParam(source, 15, false),
                new ReportException(data != null ? data.getService() : null, 1),
                new IntParam(data != null ? data.getBrand() : null, 9));
    }
}
