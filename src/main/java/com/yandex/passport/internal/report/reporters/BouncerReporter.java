package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.core.accounts.AccountsDataProvider;
import com.yandex.passport.internal.features.FeatureFlags;
import com.yandex.passport.internal.report.EventReporter;

import reporting.BaseReporter;

/**
 * Reports the bouncer (sign-in) screen's events, its events dump among them, to the EventReporter.
 * It holds the accounts the screen lists, which its reports describe.
 */
public final class BouncerReporter extends BaseReporter {
    public final FeatureFlags features;
    public final AccountsDataProvider accountsRetriever;

    public BouncerReporter(EventReporter eventReporter, FeatureFlags featureFlags, AccountsDataProvider accountsRetriever) {
        super(7, eventReporter);
        this.features = featureFlags;
        this.accountsRetriever = accountsRetriever;
    }
}
