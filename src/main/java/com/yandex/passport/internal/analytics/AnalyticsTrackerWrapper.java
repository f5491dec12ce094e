package com.yandex.passport.internal.analytics;

import io.appmetrica.analytics.IReporterYandex;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's analytics tracker: the metrics reporter that the host app gave the SDK (the process
 * component's provideAnalyticsTrackerWrapper, AccountsModule). The SDK's reporters are built on it.
 */
public final class AnalyticsTrackerWrapper {
    public final IReporterYandex reporter;

    public AnalyticsTrackerWrapper(IReporterYandex reporter) {
        this.reporter = reporter;
    }

    /** Sends the event (its toString() is the event name) with its parameters. */
    public void report(AnalyticsEvent event, Map<String, ?> params) {
        reporter.reportEvent(event.toString(), new HashMap<String, Object>(params));
    }

    /** The same report with the parameters in the untyped map that EnumLabels.newAnalyticsParams builds (keys are names). */
    @SuppressWarnings("unchecked")
    public void report(AnalyticsEvent event, androidx.collection.ArrayMap params) {
        report(event, (Map<String, ?>) params);
    }

    /** The same report, under the name some callers use. */
    public void reportEvent(AnalyticsEvent event, Map<String, ?> params) {
        report(event, params);
    }

    public void reportError(Throwable throwable) {
        reporter.reportError(String.valueOf(throwable.getMessage()), throwable);
    }
}
