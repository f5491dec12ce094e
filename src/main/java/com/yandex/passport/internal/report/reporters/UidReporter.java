/*
 * Reports a single account uid under the D2 event. isEnabled follows the uidReporting feature
 * flag.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.features.FeatureFlags;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.ReportEventD2;
import com.yandex.passport.internal.report.ReportException;

import reporting.BaseReporter;

public final class UidReporter extends BaseReporter {
    public final FeatureFlags features;

    public UidReporter(EventReporter eventReporter, FeatureFlags featureFlags) {
        super(7, eventReporter);
        this.features = featureFlags;
    }

    @Override
    public final boolean isEnabled() {
        // Reads delegated flag index 28, which must stay paired with uidReporting.
        return (Boolean) this.features.uidReporting.getValue(this.features, FeatureFlags.delegatedProperties[28]);
    }

    public final void reportUidEvent(Uid uid) {
        // The event carries just one parameter, the uid wrapped in a ReportException, which is the
        // same wrapper AccountDetailsReporter puts first.
        logReportsArray(ReportEventD2.INSTANCE, new ReportException(uid));
    }
}
