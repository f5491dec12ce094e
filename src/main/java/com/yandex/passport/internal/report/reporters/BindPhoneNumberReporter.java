package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.features.FeatureFlags;
import com.yandex.passport.internal.report.EventReporter;

import reporting.BaseReporter;

/**
 * Reports the phone binding flow to the EventReporter; the process component builds it through ReporterFactory. No
 * event of its own is named by its callers: they send theirs through logReportsArray/report.
 */
public final class BindPhoneNumberReporter extends BaseReporter {
    public final FeatureFlags features;

    public BindPhoneNumberReporter(EventReporter eventReporter, FeatureFlags featureFlags) {
        super(7, eventReporter);
        this.features = featureFlags;
    }
}
