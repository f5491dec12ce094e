/*
 * Mutable holder for start, end, elapsed, minimum and maximum timings in nanoseconds.
 */
package app.timing;

public final class TimeSpan {
    public long startNanos;
    public long endNanos;
    public long elapsedNanos;
    public long minNanos;
    public long maxNanos;
}
