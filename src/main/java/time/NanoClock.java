/*
 * Gives nanoseconds since this class was first initialized, measured with System.nanoTime.
 */
package time;

public abstract class NanoClock {
    public static final long startNanos = System.nanoTime();

    public static long elapsedNanos() {
        return System.nanoTime() - startNanos;
    }
}
