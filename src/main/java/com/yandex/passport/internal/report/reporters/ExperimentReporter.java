/*
 * Reporter with no report methods of its own; isEnabled ties it to the experimentReporting feature
 * flag.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.features.FeatureFlags;
import com.yandex.passport.internal.report.EventReporter;

import reporting.BaseReporter;

public final class ExperimentReporter extends BaseReporter {
    public final FeatureFlags features;

    public ExperimentReporter(EventReporter eventReporter, FeatureFlags featureFlags) {
        super(7, eventReporter);
        this.features = featureFlags;
    }

    @Override
    public final boolean isEnabled() {
        // Reads delegated flag index 26, which must stay paired with experimentReporting.
        return (Boolean) this.features.experimentReporting.getValue(this.features, FeatureFlags.delegatedProperties[26]);
    }
}
