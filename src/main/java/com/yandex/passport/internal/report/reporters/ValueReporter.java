/*
 * Reports a string and an optional integer under ValueEvent, swapping nulls for defaults.
 * isEnabled follows the valueReporting feature flag.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.features.FeatureFlags;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.ReportException;
import com.yandex.passport.internal.report.ReportParam;
import com.yandex.passport.internal.report.ValueEvent;

import reporting.BaseReporter;

public final class ValueReporter extends BaseReporter {
    public final FeatureFlags features;

    public ValueReporter(EventReporter eventReporter, FeatureFlags featureFlags) {
        super(7, eventReporter);
        this.features = featureFlags;
    }

    @Override
    public final boolean isEnabled() {
        // Unboxes delegated flag index 17, which must stay paired with valueReporting.
        return (Boolean) this.features.valueReporting.getValue(this.features, FeatureFlags.delegatedProperties[17]);
    }

    public final void reportValue(String string1, Integer string2) {
        // Nulls are swapped before wrapping: a null string sends "" and a null Integer sends 0, so
        // reportValue(null, null) logs "" and 0, both with code 3.
        logReportsArray(ValueEvent.INSTANCE, new ReportParam((string1 != null ? string1 : ""), 3), new ReportException(string2 != null ? string2.intValue() : 0, 3));
    }
}
