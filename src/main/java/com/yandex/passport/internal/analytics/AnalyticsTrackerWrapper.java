package com.yandex.passport.internal.analytics;

import io.appmetrica.analytics.IReporterYandex;

/**
 * The SDK's analytics tracker: the metrics reporter that the host app gave the SDK (the process
 * component's provideAnalyticsTrackerWrapper, AccountsModule). The SDK's reporters are built on it.
 */
public final class AnalyticsTrackerWrapper {
    public final IReporterYandex reporter;

    public AnalyticsTrackerWrapper(IReporterYandex reporter) {
        this.reporter = reporter;
    }
}
