/*
 * Turns account data into report parameters under two event types, while isEnabled ties this
 * reporter to an account-details feature flag. Each method wraps its arguments in parameter
 * objects and hands them all to the inherited logReportsArray in one call.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.features.FeatureFlags;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.IntParam;
import com.yandex.passport.internal.report.ReportEventL2;
import com.yandex.passport.internal.report.ReportEventM2;
import com.yandex.passport.internal.report.ReportException;
import com.yandex.passport.internal.report.ReportValue;

import reporting.BaseReporter;

public final class AccountDetailsReporter extends BaseReporter {
    /**
     * Flag holder read on every isEnabled call, so a change in the flag's value shows up without
     * rebuilding the reporter.
     */
    public final FeatureFlags features;

    public AccountDetailsReporter(EventReporter eventReporter, FeatureFlags featureFlags) {
        super(7, eventReporter);
        this.features = featureFlags;
    }

    @Override
    public final boolean isEnabled() {
        // Reads the delegated flag property at index 5 and unboxes it; the index must match the
        // accountDetailsReporting property.
        return (Boolean) this.features.accountDetailsReporting.getValue(this.features, FeatureFlags.delegatedProperties[5]);
    }

    public final void reportAccountDetails(Uid uid, String argument, String provider, String provider2, String provider3, String country, String referrer, String platform, String production) {
        // Argument order fixes the report's parameter order; argument and production both go out
        // with code 22, and only provider uses the two-argument IntParam form.
        logReportsArray(ReportEventL2.INSTANCE, new ReportException(uid), new ReportValue(argument, 22), new IntParam(provider, 21), new IntParam(provider2, 15, false), new IntParam(provider3, 1, false), new ReportValue(country, 18), new ReportValue(referrer, 20), new ReportException(platform, 12), new ReportValue(production, 22));
    }

    public final void reportAccountEvent(Uid uid, String list, String referrer, String str1, String str2, String start, String label) {
        // The tail after the uid matches reportAccountDetails from provider2 on, with the same
        // wrappers and codes (15, 1, 18, 20, 12, 22), but under the M2 event.
        logReportsArray(ReportEventM2.INSTANCE, new ReportException(uid), new IntParam(list, 15, false), new IntParam(referrer, 1, false), new ReportValue(str1, 18), new ReportValue(str2, 20), new ReportException(start, 12), new ReportValue(label, 22));
    }
}
