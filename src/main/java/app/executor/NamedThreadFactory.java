/*
 * Creates threads from the default factory and gives every one the same fixed name. Each task is
 * wrapped in a PriorityRunnable with code 0, which sets the thread priority before the task runs.
 */
package app.executor;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory;
    public final String name;

    public NamedThreadFactory(String str) {
        this.defaultFactory = Executors.defaultThreadFactory();
        this.name = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.defaultFactory.newThread(new PriorityRunnable(runnable, 0));
        newThread.setName(this.name);
        return newThread;
    }
}
