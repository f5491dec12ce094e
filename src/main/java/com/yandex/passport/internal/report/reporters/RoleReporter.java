package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.features.FeatureFlags;
import com.yandex.passport.internal.report.EventReporter;

import reporting.BaseReporter;

/**
 * Reporter with no report methods whose isEnabled follows the roleReporting feature flag.
 */
public final class RoleReporter extends BaseReporter {
    public final FeatureFlags features;

    public RoleReporter(EventReporter eventReporter, FeatureFlags featureFlags) {
        super(7, eventReporter);
        this.features = featureFlags;
    }

    @Override
    public final boolean isEnabled() {
        // Unboxes delegated flag index 13, which must stay paired with roleReporting.
        return (Boolean) this.features.roleReporting.getValue(this.features, FeatureFlags.delegatedProperties[13]);
    }
}
