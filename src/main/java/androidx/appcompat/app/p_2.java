package androidx.appcompat.app;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * appcompat's serial executor (the app-locales storage helper's, package-private there) under its
 * shrunk name: tasks queued in {@link #tasks} run one after another on {@link #executor}; {@link #a()}
 * starts the next one.
 */
public final class p_2 {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final Executor executor;
    public Runnable active;

    public p_2(Executor executor) {
        this.executor = executor;
    }

    /** Runs the next queued task, if any. */
    public synchronized void a() {
        Runnable next = tasks.poll();
        active = next;
        if (next != null) {
            executor.execute(next);
        }
    }
}
