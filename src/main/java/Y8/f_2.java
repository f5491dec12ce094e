package Y8;

import histogram.Histogram;

import java.util.concurrent.TimeUnit;

/**
 * The metrics library's timing histogram under its shrunk name: f(millis) is a bound in
 * milliseconds as the registry takes it, e(time, unit) records one duration.
 */
public final class f_2 {
    public final Histogram histogram;

    public f_2(Histogram histogram) {
        this.histogram = histogram;
    }

    public static long f(long millis) {
        return millis;
    }

    public void e(long time, TimeUnit unit) {
        long millis = unit.toMillis(time);
        histogram.add((int) Math.min(Integer.MAX_VALUE, Math.max(0L, millis)));
    }
}
