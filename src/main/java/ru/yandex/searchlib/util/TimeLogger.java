/*
 * Measures named intervals only while logging is enabled. start records a monotonic nanosecond
 * timestamp per key in a shared concurrent map, and finish logs the milliseconds elapsed since
 * that timestamp.
 */
package ru.yandex.searchlib.util;

import android.os.SystemClock;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class TimeLogger {
    private static final String LOG_ID = "[SL:TimeLogger]";

    private static final Map<String, Long> startTimes = new ConcurrentHashMap<String, Long>();

    public static void start(String key) {
        startTimer(key, false);
    }

    public static void startTimer(String key, boolean force) {
        if (Log.isEnabled()) {
            // An existing start time is kept unless force is set, so nested starts of one key
            // measure from the first.
            if (!startTimes.containsKey(key) || force) {
                startTimes.put(key, SystemClock.elapsedRealtimeNanos());
            }
        }
    }

    public static void finish(String key) {
        if (Log.isEnabled()) {
            long finishTime = SystemClock.elapsedRealtimeNanos();
            // Start times are never removed, so each later finish of the same key reports time
            // since that single start; finishes at 3 ms and 5 ms log 3 and 5.
            Long startTime = startTimes.get(key);
            if (startTime != null) {
                long timeDiffNanos = finishTime - startTime;
                long timeDiffMs = TimeUnit.NANOSECONDS.toMillis(timeDiffNanos);
                Log.d(LOG_ID, key + ": " + timeDiffMs);
            } else {
                Log.w(LOG_ID, key + " was not started, but finished at " + finishTime);
            }
        }
    }
}
