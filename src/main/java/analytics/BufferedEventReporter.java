/*
 * Collects analytics calls as small maps in memory instead of sending them, and later forwards
 * them to another sink. Each reporting method builds a map with "e" for the event name, "t" for a
 * formatted timestamp and usually "v" for the value. A map is appended only while the list holds
 * fewer than 500 entries; later calls are dropped. The list object is the lock for appends,
 * timestamp formatting and replay. replayBufferedEvents sends every stored map as a "direct_boot"
 * event, empties the list, then sends one "completed" marker.
 */
package analytics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import androidx.collection.ArrayMap;
import androidx.collection.ArrayMap;

import androidx.collection.ArrayMapKt;
import kotlin.Pair;
import kotlin.ExceptionsKt;

/**
 * Buffers up to 500 analytics events in memory and replays them to another
 * {@link AnalyticsSink} as "direct_boot" events. Access to the buffer is synchronized.
 */
public final class BufferedEventReporter implements AnalyticsSink {

    /**
     * Holds the maps built by the report methods, and is the monitor for every synchronized block
     * in this class.
     */
    public final ArrayList buffer = new ArrayList<>();
    /**
     * SimpleDateFormat is not thread-safe, so currentTimestamp formats only while holding the
     * buffer lock.
     */
    public final SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);
    private static final int MAX_BUFFER_SIZE = 500;

    /**
     * Also called from inside synchronized(buffer) blocks; re-entering a monitor the thread
     * already holds does not block.
     */
    public final String currentTimestamp() {
        Date now = new Date(System.currentTimeMillis());
        synchronized (buffer) {
            return timestampFormat.format(now);
        }
    }

    @Override
    public final void init() {}

    @Override
    public final void reportEvent(String event, String value) {
        synchronized (buffer) {
            // Cap check: once 500 entries are stored, new events are discarded and older ones are
            // kept.
            if (buffer.size() < MAX_BUFFER_SIZE) {
                buffer.add(ArrayMapKt.arrayMapOf(new Pair("e", event), new Pair("t", currentTimestamp()), new Pair("v", value)));
            }
        }
    }

    @Override
    public final void logMarker(String marker, String context) {
        synchronized (buffer) {
            if (buffer.size() < MAX_BUFFER_SIZE) {
                // Markers store only the name and time; the context argument is not recorded.
                buffer.add(ArrayMapKt.arrayMapOf(new Pair("e", marker), new Pair("t", currentTimestamp())));
            }
        }
    }


    @Override
    public final void setExperiments(List experiments) {}

    /**
     * This reporter has no identity data; the device id, app version and user id getters all
     * return null.
     */
    @Override
    public final String getDeviceId() { return null; }

    @Override
    public final String getAppVersion() { return null; }

    @Override
    public final String getUserId() { return null; }

    @Override
    public final void pause() {}

    @Override
    public final void onStart() {}

    @Override
    public final void setSessionId(String sessionId) {}

    @Override
    public final void reportEventData(String eventType, ArrayMap data) {
        // Delegates to the Map overload, so the data map becomes the "v" value of the entry.
        reportEvent(eventType, data);
    }

    @Override
    public final void reportEvent(String event, Map data) {
        synchronized (buffer) {
            if (buffer.size() < MAX_BUFFER_SIZE) {
                buffer.add(ArrayMapKt.arrayMapOf(new Pair("e", event), new Pair("t", currentTimestamp()), new Pair("v", data)));
            }
        }
    }

    @Override
    public final void reportError(String tag, Throwable throwable) {
        synchronized (buffer) {
            if (buffer.size() < MAX_BUFFER_SIZE) {
                // Only the tag is kept under "v"; the throwable itself is not stored.
                buffer.add(ArrayMapKt.arrayMapOf(new Pair("e", "error"), new Pair("t", currentTimestamp()), new Pair("v", tag)));
            }
        }
    }

    @Override
    public final void reportRtmError(RtmErrorReport event) {
        synchronized (buffer) {
            if (buffer.size() < MAX_BUFFER_SIZE) {
                // Flattens the report into an 8-entry map: the message under "v", source, service,
                // the fatal flag, the additional map, and the throwable's stack trace as text, or
                // null when there is no throwable.
                String timestamp = currentTimestamp();
                String version = event.message;
                String source = event.source;
                String server = event.service;
                Boolean fatal = event.fatal;
                ArrayMap additional = event.additional;
                Throwable error = event.throwable;
                String stacktrace = error != null ? ExceptionsKt.stackTraceToString(error) : null;
                ArrayMap params = new ArrayMap(8);
                params.put("e", "rtm_error");
                params.put("t", timestamp);
                params.put("v", version);
                params.put("src", source);
                params.put("srv", server);
                params.put("fatal", fatal);
                params.put("additional", additional);
                params.put("stacktrace", stacktrace);
                buffer.add(params);
            }
        }
    }

    @Override
    public final void reportHeightMigration(String eventType) {
        // Stored as an ordinary event named "height_migration" with the event type as its value.
        reportEvent("height_migration", eventType);
    }

    @Override
    public final boolean isEnabled() { return true; }

    // --- Replay support ---

    /**
     * Replay all buffered events to the real sink as "direct_boot" events, then clear the buffer.
     */
    public final void replayBufferedEvents(AnalyticsSink realSink) {
        // Maps go out in arrival order, each whole as the value of a "direct_boot" event. Clearing
        // happens under the same lock, so appends from other threads wait and are kept for a later
        // replay.
        synchronized (buffer) {
            for (Object item : buffer) {
                Map event = (Map) item;
                realSink.reportEvent("direct_boot", event);
            }
            buffer.clear();
        }
        // Notify the real sink that replay is complete
        Map replayEnd = ArrayMapKt.arrayMapOf(new Pair("e", "completed"), new Pair("t", currentTimestamp()));
        // Sent after the lock is released; its timestamp is taken after all stored events were
        // forwarded.
        realSink.reportEvent("direct_boot", replayEnd);
    }
}
