/*
 * Measures elapsed times for TimingKeys and records them in histograms, creating one histogram per
 * key. startDraw and endDraw only capture SystemClock.uptimeMillis on the calling thread and hand
 * the rest of the work to a TimingRunnable on executor. endDraw stores the captured time in
 * startTimes. startDraw subtracts the stored time for that key, or timestamp if none is stored,
 * and passes the difference to recordDuration.
 */
package app.keyboard.timing;

import B2.q;

import Y8.f_2;

import android.os.SystemClock;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;
import coroutines2.CoroutineLauncher;

import java.io.Serializable;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import androidx.collection.ArrayMap;

public final class FrameTimer {
    public final /* synthetic */ Object executor;
    public final /* synthetic */ Object startTimes;
    public final /* synthetic */ Object histograms;
    public final /* synthetic */ Serializable prefix;
    public long timestamp;

    /**
     * The fields hold atomics here. startDraw, endDraw and recordDuration cast them to Executor,
     * ArrayMap and String, so only the other constructor supports those methods.
     */
    public /* synthetic */ FrameTimer() {
        this.prefix = new AtomicLong(0L);
        this.executor = new AtomicLong(0L);
        this.startTimes = new AtomicInteger(0);
        this.histograms = new AtomicInteger(0);
    }

    public /* synthetic */ FrameTimer(long timestamp, int i, String str) {
        // Bit 0 of i replaces the given timestamp with the current uptime, and bit 1 discards str
        // so that prefix is null.
        if ((i & 1) != 0) {
            timestamp = SystemClock.uptimeMillis();
        }
        kotlinx.coroutines.CoroutineDispatcher DISPATCHER_TYPE = Dispatchers.getDefault();
        String prefix = (i & 2) != 0 ? null : str;
        this.timestamp = timestamp;
        this.prefix = prefix;
        // A view of the default dispatcher limited to parallelism 1, so the TimingRunnables posted
        // here run one at a time and never touch the two ArrayMaps, which are not thread-safe,
        // concurrently.
        this.executor = ExecutorsKt.asExecutor(DISPATCHER_TYPE.limitedParallelism(1, null));
        this.startTimes = new ArrayMap(0);
        this.histograms = new ArrayMap(0);
    }

    public void startDraw(TimingKey timingKey) {
        // For example, with timestamp 1000 and no endDraw for the key, a call at uptime 1250
        // records 250 ms.
        long uptimeMillis = SystemClock.uptimeMillis();
        ((Executor) this.executor).execute(new TimingRunnable(this, timingKey, uptimeMillis, 0));
    }

    public void recordDuration(TimingKey timingKey, long time) {
        String str = timingKey.name;
        String prefix = (String) this.prefix;
        if (prefix != null && prefix.length() != 0) {
            // A non-empty prefix is combined with "." and the key name through q.y; a null or
            // empty prefix leaves the key name as it is.
            str = q.y(prefix, ".", str);
        }
        ArrayMap histogramMap = (ArrayMap) this.histograms;
        f_2 histogram;
        // Histograms are cached by TimingKey, so the computed name matters only on the first call
        // for a key; a key mapped to null throws IllegalArgumentException.
        if (histogramMap.containsKey(timingKey)) {
            Object cached = histogramMap.get(timingKey);
            if (cached == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            histogram = (f_2) cached;
        } else {
            Y8.b_2 registry = Y8.b_2.b();
            long maxMillis = TimeUnit.SECONDS.toMillis(10L);
            // The bounds passed are 1 and 10000, which is 10 seconds in milliseconds, with 50 as
            // the third argument.
            histogram = registry.c(f_2.f(1L), f_2.f(maxMillis), 50, str);
            histogramMap.put(timingKey, histogram);
        }
        histogram.e(time, TimeUnit.MILLISECONDS);
    }

    public void endDraw(TimingKey timingKey) {
        long uptimeMillis = SystemClock.uptimeMillis();
        ((Executor) this.executor).execute(new TimingRunnable(this, timingKey, uptimeMillis, 1));
    }
}
