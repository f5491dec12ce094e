package androidx.lifecycle;

import java.util.ArrayDeque;

/**
 * lifecycle's dispatch queue (internal there) under its shrunk name: runnables offered to {@link #d}
 * run in order when {@link #a()} drains the queue.
 */
public final class g_2 {
    public final ArrayDeque<Runnable> d = new ArrayDeque<>();
    private boolean draining;

    /** Runs the queued runnables in order; a drain started from inside a runnable returns at once. */
    public void a() {
        if (draining) {
            return;
        }
        draining = true;
        try {
            Runnable next;
            while ((next = d.poll()) != null) {
                next.run();
            }
        } finally {
            draining = false;
        }
    }
}
