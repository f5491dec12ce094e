package com.yandex.passport.internal.core.tokens;

import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.database.AccountsDatabase;
import com.yandex.passport.internal.push.PushRegistrationScheduler;
import com.yandex.passport.internal.push.PushSubscriptionStore;

/**
 * Drops what an account's tokens left behind when they stop working: the SDK database (its client
 * tokens), the push subscriptions and their registration (ServiceFactory 22 builds it).
 */
public class TokenCleaner {
    public final AccountsDatabase databaseHelper;
    public final AnalyticsReporter analyticsReporter;
    public final PushSubscriptionStore pushSubscriptionStore;
    public final PushRegistrationScheduler pushRegistrationScheduler;

    public TokenCleaner(AccountsDatabase databaseHelper, AnalyticsReporter analyticsReporter, PushSubscriptionStore pushSubscriptionStore, PushRegistrationScheduler pushRegistrationScheduler) {
        this.databaseHelper = databaseHelper;
        this.analyticsReporter = analyticsReporter;
        this.pushSubscriptionStore = pushSubscriptionStore;
        this.pushRegistrationScheduler = pushRegistrationScheduler;
    }
}
