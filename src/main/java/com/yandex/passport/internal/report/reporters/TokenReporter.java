package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.features.FeatureFlags;
import com.yandex.passport.internal.report.EventReporter;

import reporting.BaseReporter;

/**
 * Reporter with no report methods whose isEnabled follows the tokenReporting feature flag.
 */
public final class TokenReporter extends BaseReporter {
    public final FeatureFlags features;

    public TokenReporter(EventReporter eventReporter, FeatureFlags featureFlags) {
        super(7, eventReporter);
        this.features = featureFlags;
    }

    @Override
    public final boolean isEnabled() {
        // Unboxes delegated flag index 22, which must stay paired with tokenReporting.
        return (Boolean) this.features.tokenReporting.getValue(this.features, FeatureFlags.delegatedProperties[22]);
    }
}
