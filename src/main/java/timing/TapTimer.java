package timing;

import android.os.SystemClock;

/**
 * Measures how long a press has lasted (the editor panel button grows its press circle over the
 * first 150 ms). Callers reset the three fields together under the timer's lock.
 */
public final class TapTimer {
    public boolean isRunning;
    public long startTime;
    public long elapsedTime;

    /** state 0: stopped. */
    public TapTimer(int state) {
        this.isRunning = state != 0;
    }

    public synchronized void start() {
        startTime = SystemClock.uptimeMillis();
        elapsedTime = 0L;
        isRunning = true;
    }

    /** Milliseconds since start(), or the last measured time once stopped (0 after a reset). */
    public synchronized long elapsed() {
        if (isRunning) {
            elapsedTime = SystemClock.uptimeMillis() - startTime;
        }
        return elapsedTime;
    }
}
