/*
 * Creates threads from the default factory, named with a fixed prefix plus a running index. Each
 * task is wrapped in a PriorityRunnable with code 0.
 */
package app.executor;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NumberedThreadFactory implements ThreadFactory {
    public final AtomicInteger count;
    public final ThreadFactory defaultFactory;
    public final String name;

    public NumberedThreadFactory() {
        this.name = "GAC_Executor";
        this.defaultFactory = Executors.defaultThreadFactory();
        this.count = new AtomicInteger();
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.defaultFactory.newThread(new PriorityRunnable(runnable, 0));
        // getAndIncrement is atomic, so concurrent calls get distinct indices: the first thread is
        // GAC_Executor[0], the next GAC_Executor[1].
        newThread.setName(this.name + "[" + this.count.getAndIncrement() + "]");
        return newThread;
    }
}
