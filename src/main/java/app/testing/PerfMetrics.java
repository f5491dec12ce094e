/*
 * Writes performance test metrics to the trace log as tagged lines, only while the tracer's writer
 * is enabled; INSTANCE carries no state.
 */
package app.testing;

import kotlin.collections.CollectionsKt;

import app.debug.TraceLogs;
import app.debug.Tracer;

import android.net.Uri;

import com.yandex.passport.sloth.SlothEnumMappings;

import java.util.List;

public final class PerfMetrics {
    public static final PerfMetrics INSTANCE = new PerfMetrics();

    /**
     * A null name or a unit of 0 throws IllegalStateException even with tracing off. Example: name
     * "cold start" with 120 gives the line cold%20start : 120 followed by the unit's name, since
     * Uri.encode escapes the space.
     */
    public final void reportTiming(long durationMillis, int unit, String name) {
        if (name == null) {
            throw new IllegalStateException("Required value was null.");
        }
        if (unit == 0) {
            throw new IllegalStateException("Required value was null.");
        }
        if (((Tracer) TraceLogs.traceLogger.getValue()).writer.enabled) {
            ((Tracer) TraceLogs.traceLogger.getValue()).trace("YA_PERF_TEST_METRIC", Uri.encode(name) + " : " + durationMillis + " " + SlothEnumMappings.unitName(unit));
        }
    }

    public final void reportTimingList(String name, List durations) {
        if (name == null) {
            throw new IllegalStateException("Required value was null.");
        }
        if (durations == null) {
            throw new IllegalStateException("Required value was null.");
        }
        if (((Tracer) TraceLogs.traceLogger.getValue()).writer.enabled) {
            // joinToString uses a comma with no prefix, suffix or limit, so [10, 20, 30] becomes
            // 10,20,30; lists are always labelled with unit 7.
            String timingsString = CollectionsKt.joinToString(durations, ",", "", "", -1, "...", null);
            ((Tracer) TraceLogs.traceLogger.getValue()).trace("YA_PERF_TEST_METRIC_LIST", Uri.encode(name) + " : " + timingsString + " " + SlothEnumMappings.unitName(7));
        }
    }

}
