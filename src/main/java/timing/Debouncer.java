package timing;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs an action once, a fixed delay after the last {@link #start}: each start cancels a pending
 * run and schedules the action again on the main thread.
 */
public final class Debouncer {
    public final Runnable action;
    public final long delayMillis;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Debouncer(Runnable action, long delayMillis) {
        this.action = action;
        this.delayMillis = delayMillis;
    }

    public void start() {
        handler.removeCallbacks(action);
        handler.postDelayed(action, delayMillis);
    }

    public void cancel() {
        handler.removeCallbacks(action);
    }
}
