package com.yandex.passport.internal.analytics;

import io.appmetrica.analytics.IReporterYandex;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The SDK's analytics tracker: the metrics reporter that the host app gave the SDK (the process
 * component's provideAnalyticsTrackerWrapper, AccountsModule). The SDK's reporters are built on it.
 */
public final class AnalyticsTrackerWrapper {
    public final IReporterYandex reporter;

    /**
     * Run on the parameters of every event before it is sent, so that they can add to them (WebAmReporter
     * adds its session_hash while its screen lives: ON_CREATE adds, ON_DESTROY removes).
     */
    public final List<Function1<Object, Object>> observers = new CopyOnWriteArrayList<>();

    public AnalyticsTrackerWrapper(IReporterYandex reporter) {
        this.reporter = reporter;
    }

    /** Sends the event (its toString() is the event name) with its parameters. */
    public void report(AnalyticsEvent event, Map<String, ?> params) {
        reportNamedEvent(event.toString(), params);
    }

    /** Sends the event under [name] with its parameters, after the observers have added theirs. */
    public void reportNamedEvent(String name, Map<String, ?> params) {
        HashMap<String, Object> values = new HashMap<String, Object>(params);
        for (Function1<Object, Object> observer : observers) {
            observer.invoke(values);
        }
        reporter.reportEvent(name, values);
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
