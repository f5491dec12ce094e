package app.perf;

import app.keyboard.timing.FrameTimer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Contains the init method for creating {@link FrameTimer}.
 */
public abstract class PerfTimers {

    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static volatile FrameTimer instance = null;

    public static synchronized FrameTimer getInstance() {
        // getAndSet lets only the first caller create the timer. Every later call returns the
        // stored instance.
        if (!initialized.getAndSet(true)) {
            // Created only on the first call.
            instance = new FrameTimer(0L, 15, null);
        }
        return instance;
    }
}
