/*
 * Sends analytics events to an AppMetrica reporter, merging each event's own values with the
 * common parameters that ReportBuilder.buildParams produces on every call. send handles plain
 * events, while reportErrorEvent also files an RTM error and, for an uncaught crash with a cause,
 * the throwable itself. The constructor starts a coroutine with this instance and does not wait
 * for it, and the volatile extras map feeds only the RTM error payload.
 */
package com.yandex.passport.internal.report;

import android.content.Context;

import com.yandex.passport.common.analytics.AnalyticsBridge;
import com.yandex.passport.common.logger.PassportLogger;

import io.appmetrica.analytics.IReporterYandex;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MetricaReporter implements EventSender {

    public final Context context;
    public final ReportBuilder reportBuilder;
    public final IReporterYandex reporter;
    /**
     * Volatile so that a value written by another thread is seen by the next reportErrorEvent
     * call; it is read only when building the RTM error.
     */
    public volatile Map extras;

    public MetricaReporter(Context ctx, ReportBuilder reportBuilder, IReporterYandex reporter, AnalyticsBridge bridge) {
        this.context = ctx;
        this.reportBuilder = reportBuilder;
        this.reporter = reporter;
        this.extras = F9.y_2.a;
        // Launches AnalyticsMapLoader with the bridge and this reporter on the default dispatcher;
        // the constructor returns before it runs.
        coroutines2.CoroutineLauncher.launch(coroutines2.CoroutineLauncher.createScope(kotlinx.coroutines.Dispatchers.getDefault()), null, new AnalyticsMapLoader(bridge, this, null), 3);
    }

    @Override
    public final void send(String eventName, Map extraParams) {
        Iterable params = reportBuilder.buildParams();
        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(params, 10));
        for (ReportParam2 param : (Iterable<ReportParam2>) params) {
            String name = param.getName();
            String value = param.getValue();
            list.add(new kotlin.Pair(name, value));
        }
        Map merged;
        // With no caller extras only the common params are sent; otherwise they are written into a
        // copy of extraParams, so a common param overrides a caller value of the same name, e.g.
        // caller uid=1 and common uid=2 send uid=2, and the caller's map is left as it was.
        if (extraParams.isEmpty()) {
            merged = kotlin.collections.MapsKt.toMap(list);
        } else {
            LinkedHashMap copy = new LinkedHashMap<>(extraParams);
            kotlin.collections.MapsKt.toMap(list, copy);
            merged = copy;
        }
        reporter.reportEvent(eventName, merged);
        if (PassportLogger.logger.isEnabled()) {
            PassportLogger.logWithDefaultTag("[METRICA EVENT]", 1, 8, eventName + ": " + merged);
        }
    }

    public final void reportErrorEvent(ReportRtmEvent event) {
        kotlin.Pair pair = event.toEventPair();
        String eventName = (String) pair.getFirst();
        Map eventExtras = (Map) pair.getSecond();

        Iterable params = reportBuilder.buildParams();
        // Sized from the param count with a floor of 16, so short param lists still get a 16-slot
        // map.
        int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(params, 10));
        int mapCapacity = capacity < 16 ? 16 : capacity;
        Map values = new LinkedHashMap<>(mapCapacity);
        for (ReportParam2 param : (Iterable<ReportParam2>) params) {
            values.put(param.getName(), param.getValue());
        }

        // Here the event's own extras are added last and win over common params of the same name,
        // the reverse of the order used in send.
        Map merged = kotlin.collections.MapsKt.plus(values, eventExtras);
        reporter.reportEvent(eventName, merged);

        Context ctx = this.context;
        // The RTM error carries common params plus extras, not the event's own extras, so it and
        // the event above can hold different values.
        reporter.reportRtmError(event.toRtmError(ctx, kotlin.collections.MapsKt.plus(values, this.extras)));

        // Only a CrashUncaught whose cause is non-null also reports that throwable as an unhandled
        // exception.
        if (event instanceof CrashUncaught) {
            Throwable cause = ((CrashUncaught) event).cause;
            if (cause != null) {
                reporter.reportUnhandledException(cause);
            }
        }
        if (PassportLogger.logger.isEnabled()) {
            PassportLogger.logWithDefaultTag("[METRICA EVENT]", 5, 8, eventName + ": " + merged);
        }
    }
}
