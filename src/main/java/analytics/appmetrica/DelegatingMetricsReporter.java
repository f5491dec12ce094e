/*
 * Forwards every AnalyticsSink call to one delegate chosen at construction: the AppMetricaReporter
 * when DeviceUtils.shouldUseAppMetrica returns true for the context, otherwise a
 * BufferedEventReporter. Both delegates are built either way, and nothing in this class changes
 * the choice afterwards. The only work it does itself is to remember the last experiment list in
 * pendingVariations before forwarding it.
 */
package analytics.appmetrica;

import analytics.AnalyticsSink;
import analytics.BufferedEventReporter;
import analytics.RtmErrorReport;

import common.EmptyList;

import android.content.Context;


import java.util.List;
import java.util.Map;

import androidx.collection.ArrayMap;

import device.DeviceUtils;

public final class DelegatingMetricsReporter implements AnalyticsSink {
    public final BufferedEventReporter fallbackReporter;
    public final AppMetricaReporter appMetricaReporter;
    public AnalyticsSink reporter;
    /**
     * Starts as EmptyList.INSTANCE and then holds the last list passed to setExperiments.
     */
    public Object pendingVariations;

    public DelegatingMetricsReporter(Context context, RtmUserAgent config) {
        Context applicationContext = context.getApplicationContext();
        this.fallbackReporter = new BufferedEventReporter();
        // The AppMetricaReporter is built even when the fallback is chosen, so its constructor
        // runs in every case.
        this.appMetricaReporter = new AppMetricaReporter(applicationContext, config);
        // shouldUseAppMetrica sees the original context, while the AppMetricaReporter receives the
        // application context.
        this.reporter = DeviceUtils.shouldUseAppMetrica(context) ? this.appMetricaReporter : this.fallbackReporter;
        this.pendingVariations = EmptyList.INSTANCE;
    }

    @Override
    public final void init() {
        this.reporter.init();
    }

    @Override
    public final void logMarker(String marker, String message) {
        this.reporter.logMarker(marker, message);
    }

    @Override
    public final void reportHeightMigration(String message) {
        this.reporter.reportHeightMigration(message);
    }

    @Override
    public final void reportRtmError(RtmErrorReport event) {
        this.reporter.reportRtmError(event);
    }

    @Override
    public final boolean isEnabled() {
        return this.reporter.isEnabled();
    }

    @Override
    public final void setSessionId(String id) {
        this.reporter.setSessionId(id);
    }

    @Override
    public final void reportEventData(String eventName, ArrayMap eventParams) {
        // With the AppMetrica delegate, events passed here are buffered until setExperiments runs.
        this.reporter.reportEventData(eventName, eventParams);
    }

    @Override
    public final String getDeviceId() {
        return this.reporter.getDeviceId();
    }

    @Override
    public final String getAppVersion() {
        return this.reporter.getAppVersion();
    }

    @Override
    public final String getUserId() {
        return this.reporter.getUserId();
    }

    @Override
    public final void pause() {
        this.reporter.pause();
    }

    @Override
    public final void setExperiments(List list) {
        // The list is stored before forwarding, so it is kept even if the delegate throws.
        this.pendingVariations = list;
        // With the AppMetrica delegate, this is the call that initializes the SDK and replays
        // buffered events.
        this.reporter.setExperiments(list);
    }

    @Override
    public final void onStart() {
        this.reporter.onStart();
    }

    @Override
    public final void reportError(String message, Throwable throwable) {
        this.reporter.reportError(message, throwable);
    }

    @Override
    public final void reportEvent(String eventName, String value) {
        this.reporter.reportEvent(eventName, value);
    }

    @Override
    public final void reportEvent(String message, Map map) {
        this.reporter.reportEvent(message, map);
    }
}
