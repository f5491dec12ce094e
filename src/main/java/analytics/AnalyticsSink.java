/*
 * Declares what an analytics backend receives: string and map events, markers, error and rtm error
 * reports, lifecycle calls such as init, pause and onStart, and identity getters.
 * BufferedEventReporter implements it and can replay its stored events into another instance.
 */
package analytics;

import java.util.List;
import java.util.Map;

import androidx.collection.ArrayMap;

/** Sink for analytics events. Implemented by {@link BufferedEventReporter}. */
public interface AnalyticsSink {
    void init();
    void reportEvent(String event, String value);
    void logMarker(String marker, String context);
    void reportHeightMigration(String eventType);
    /**
     * Sends one real-time-monitoring error report.
     */
    void reportRtmError(RtmErrorReport event);
    boolean isEnabled();
    void setSessionId(String sessionId);

    void reportEventData(String eventType, ArrayMap data);

    String getDeviceId();
    String getAppVersion();
    String getUserId();
    void pause();
    void setExperiments(List experiments);
    void onStart();
    void reportError(String tag, Throwable throwable);

    /**
     * Map-valued overload; the buffered reporter sends reportEventData and its replay through it.
     */
    void reportEvent(String s, Map text);
}
