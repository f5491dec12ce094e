package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.features.FeatureFlags;
import com.yandex.passport.internal.report.EventReporter;

import reporting.BaseReporter;

/**
 * Reports the backend's responses and failures to the EventReporter; the process component builds it through ReporterFactory. No
 * event of its own is named by its callers: they send theirs through logReportsArray/report.
 */
public final class BackendReporter extends BaseReporter {
    public final FeatureFlags features;

    public BackendReporter(EventReporter eventReporter, FeatureFlags featureFlags) {
        super(7, eventReporter);
        this.features = featureFlags;
    }
}
