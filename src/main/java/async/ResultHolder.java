package async;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * One value that another thread delivers, waited for a short while (the typing session's blocking
 * suggestion fetch: the worker thread sets the words, the main thread waits for them).
 */
public final class ResultHolder {
    /** How long get() waits, in milliseconds. */
    public static final long TIMEOUT_MS = 200L;

    public final int kind;
    private final CountDownLatch latch = new CountDownLatch(1);
    private volatile Object value;

    public ResultHolder(int kind) {
        this.kind = kind;
    }

    /** Only the first value counts. */
    public void set(Object result) {
        synchronized (this) {
            if (latch.getCount() == 0) {
                return;
            }
            value = result;
            latch.countDown();
        }
    }

    /** The value, or null when none came within TIMEOUT_MS (or the wait was interrupted). */
    public Object get() {
        try {
            if (latch.await(TIMEOUT_MS, TimeUnit.MILLISECONDS)) {
                return value;
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return null;
    }
}
