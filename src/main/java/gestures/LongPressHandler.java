package gestures;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a view's long-press task: the view posts longPressRunnable with its long-press delay on
 * touch down; once it fires the task runs and repeats every REPEAT_INTERVAL_MS until cancel() (on
 * release or detach). destroy() drops the handler.
 */
public final class LongPressHandler {
    public static final long REPEAT_INTERVAL_MS = 50L;

    public Handler handler = new Handler(Looper.getMainLooper());

    public final Runnable task;

    public final Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            task.run();
            Handler h = handler;
            if (h != null) {
                h.postDelayed(this, REPEAT_INTERVAL_MS);
            }
        }
    };

    public LongPressHandler(Runnable task) {
        this.task = task;
    }

    public void cancel() {
        Handler h = handler;
        if (h != null) {
            h.removeCallbacks(longPressRunnable);
        }
    }

    public void destroy() {
        cancel();
        handler = null;
    }
}
