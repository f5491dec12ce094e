package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.features.FeatureFlags;
import com.yandex.passport.internal.report.EventReporter;

import reporting.BaseReporter;

/**
 * Reporter with no report methods whose isEnabled follows the queueReporting feature flag.
 */
public final class QueueReporter extends BaseReporter {
    public final FeatureFlags features;

    public QueueReporter(EventReporter eventReporter, FeatureFlags featureFlags) {
        super(7, eventReporter);
        this.features = featureFlags;
    }

    @Override
    public final boolean isEnabled() {
        // Unboxes delegated flag index 12, which must stay paired with queueReporting.
        return (Boolean) this.features.queueReporting.getValue(this.features, FeatureFlags.delegatedProperties[12]);
    }
}
