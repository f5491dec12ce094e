package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.features.FeatureFlags;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.ReportCategory;
import com.yandex.passport.internal.report.ReportParam2;

import reporting.BaseReporter;

/**
 * Reports the web card's events (opened urls, the card's events dump) to the EventReporter; the
 * process component builds it on the EventReporter and the FeatureFlags.
 */
public final class WebCardReporter extends BaseReporter {
    public final FeatureFlags features;

    public WebCardReporter(EventReporter eventReporter, FeatureFlags featureFlags) {
        super(7, eventReporter);
        this.features = featureFlags;
    }

    /** One event of the category with the parameters given. */
    public final void reportEvent(ReportCategory category, ReportParam2... params) {
        report(category, params);
    }
}
