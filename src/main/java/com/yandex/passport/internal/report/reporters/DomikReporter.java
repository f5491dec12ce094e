package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.features.FeatureFlags;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.LoginSuccess;
import com.yandex.passport.internal.report.KeyValueParam;
import com.yandex.passport.internal.report.ReportParam;
import com.yandex.passport.internal.report.ReportParam2;
import com.yandex.passport.internal.report.ReportValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import reporting.BaseReporter;

/**
 * Reports the fetches of an account's web auth URL (ProfileUrlHelper): each event carries the
 * uid and the host app's analytics parameters, each as its own name and value.
 */
public final class DomikReporter extends BaseReporter {
    public final FeatureFlags features;

    public DomikReporter(EventReporter eventReporter, FeatureFlags featureFlags) {
        super(7, eventReporter);
        this.features = featureFlags;
    }

    /** Appends the analytics parameters to params, one name and value each, in the map's order. */
    public static void appendParams(List params, Map analyticsParams) {
        for (Object entry : analyticsParams.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            params.add(new KeyValueParam(String.valueOf(e.getKey()), String.valueOf(e.getValue())));
        }
    }

    /** A fetched URL: the uid, the analytics parameters and the track id. */
    public void logSuccess(String uid, Map analyticsParams, String trackId) {
        ArrayList params = new ArrayList();
        params.add(new ReportParam(uid, 3));
        appendParams(params, analyticsParams);
        params.add(new KeyValueParam("track_id", String.valueOf(trackId)));
        logReportsArray(LoginSuccess.INSTANCE, (ReportParam2[]) params.toArray(new ReportParam2[0]));
    }
}
