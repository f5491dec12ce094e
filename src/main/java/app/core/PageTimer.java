/*
 * Measures page timings with SystemClock.uptimeMillis and stores them in one lazily created
 * TimeSpan, in milliseconds despite the Nanos field names. flushPending writes a start-to-now span
 * into startNanos, and recordDrawDuration writes a draw span into endNanos. reset adds the time
 * since resumeMark to maxNanos, reports once per bucket when reportPending is set, and then zeroes
 * everything. Each reporting step passes metricName to DefaultsHelper.configure on the helper that
 * statsFactory returns.
 */
package app.core;

import android.os.SystemClock;

import app.defaults.DefaultsHelper;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import app.timing.TimeSpan;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class PageTimer {
    public final Function0 bucketsProvider;
    public final Function0 statsFactory;
    public String metricName;
    public Long startUptime;
    public Long pausedElapsed;
    public Long resumedAt;
    public Long drawStartTime;
    public Long lastStart;
    public Long lastPause;
    public Long resumeMark;
    public boolean reportPending;
    public final Object statsHolder;
    public PageTimer(Function0 statsFactory, Function0 bucketsProvider) {
        this.statsFactory = statsFactory;
        this.bucketsProvider = bucketsProvider;
        // The TimeSpan is built on the first getStats call by the initializer ProviderFactory
        // supplies. LazyThreadSafetyMode.NONE does no locking, so concurrent first calls could
        // each run that initializer.
        this.statsHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) ProviderFactory.INSTANCE.getInstance());
    }

    public final TimeSpan getStats() {
        return (TimeSpan) ((Lazy) statsHolder).getValue();
    }

    public final void flushPending() {
        Long start = this.startUptime;
        Long paused = this.pausedElapsed;
        Long resumed = this.resumedAt;
        TimeSpan timeSpan = this.getStats();
        if (start != null) {
            long end;
            long begin;
            // When both pause fields are set, the end point is pausedElapsed plus the time since
            // resumedAt. When only one of the two is set, neither branch runs and nothing is
            // recorded.
            if (paused != null && resumed != null) {
                long sinceResume = SystemClock.uptimeMillis() - resumed;
                end = paused + sinceResume;
                begin = start;
                // startNanos receives end minus start in uptime milliseconds, and configure is
                // then called with the current metricName.
                timeSpan.startNanos = end - begin;
                DefaultsHelper.configure((DefaultsHelper) this.statsFactory.invoke(), this.metricName, null, null, 24);
            } else if (paused == null && resumed == null) {
                end = SystemClock.uptimeMillis();
                begin = start;
                timeSpan.startNanos = end - begin;
                DefaultsHelper.configure((DefaultsHelper) this.statsFactory.invoke(), this.metricName, null, null, 24);
            }
        }
        // The three start fields are cleared on every call, even when startUptime was null or
        // nothing was recorded, so a second flush without a new start writes nothing.
        this.startUptime = null;
        this.pausedElapsed = null;
        this.resumedAt = null;
    }

    public final void reset() {
        Long mark = this.resumeMark;
        // An open resume mark adds its elapsed uptime to maxNanos before anything is reported or
        // cleared. For example, a mark at 4000 and an uptime of 4300 add 300.
        if (mark != null) {
            long markValue = mark;
            long elapsed = SystemClock.uptimeMillis() - markValue;
            this.getStats().maxNanos += elapsed;
        }
        // Reporting happens only while reportPending is set, with one configure call for each of
        // the four BucketSet fields, using flag value 8.
        if (this.reportPending) {
            TimeSpan timeSpan = this.getStats();
            DefaultsHelper defaultsHelper = (DefaultsHelper) this.statsFactory.invoke();
            BucketSet bucketSet = (BucketSet) this.bucketsProvider.invoke();
            Math.max(timeSpan.startNanos, timeSpan.endNanos);
            DefaultsHelper.configure(defaultsHelper, this.metricName, null, bucketSet.quaternaryBucket, 8);
            DefaultsHelper.configure(defaultsHelper, this.metricName, null, bucketSet.primaryBucket, 8);
            DefaultsHelper.configure(defaultsHelper, this.metricName, null, bucketSet.secondaryBucket, 8);
            DefaultsHelper.configure(defaultsHelper, this.metricName, null, bucketSet.tertiaryBucket, 8);
        }
        // Every call ends in the same cleared state: the flag is false, the three marks are null
        // and all five TimeSpan fields are zero.
        this.reportPending = false;
        this.lastPause = null;
        this.lastStart = null;
        this.resumeMark = null;
        TimeSpan timeSpan = this.getStats();
        timeSpan.elapsedNanos = 0L;
        timeSpan.minNanos = 0L;
        timeSpan.maxNanos = 0L;
        timeSpan.startNanos = 0L;
        timeSpan.endNanos = 0L;
    }

    public final void recordDrawDuration() {
        Long drawStart = this.drawStartTime;
        TimeSpan timeSpan = this.getStats();
        // For example, a drawStartTime of 1000 and an uptime of 1250 store 250 in endNanos.
        if (drawStart != null) {
            timeSpan.endNanos = SystemClock.uptimeMillis() - drawStart;
            DefaultsHelper.configure((DefaultsHelper) this.statsFactory.invoke(), this.metricName, null, null, 24);
        }
        // The draw mark is cleared even when it was already null, so each draw span is recorded at
        // most once.
        this.drawStartTime = null;
    }
}
