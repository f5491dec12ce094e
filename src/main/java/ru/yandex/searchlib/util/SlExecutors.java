/*
 * Holds two process-wide executors. One is a single minimum-priority thread that runs queued tasks
 * one at a time in submission order. The other is an unbounded cached pool of normal-priority
 * threads that reuses idle threads and creates new ones on demand.
 */
package ru.yandex.searchlib.util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class SlExecutors {
    private static final ThreadFactory lowPriorityThreadFactory = new ThreadFactory() {
        @Override
        public Thread newThread(final Runnable runnable) {
            // Every thread here gets the same name, which causes no clash because the
            // single-thread executor keeps at most one alive at a time.
            Thread res = new Thread(runnable);
            res.setName("SL-low");
            res.setPriority(Thread.MIN_PRIORITY);
            return res;
        }
    };

    /**
     * submits task for low priority single thread executor
     */
    public static final Executor lowPriorityExecutor =
            Executors.newSingleThreadExecutor(lowPriorityThreadFactory);

    private static final ThreadFactory clbrThreadFactory = new ThreadFactory() {
        // Numbers threads from 1 in creation order for the life of the pool, giving SL-CLBR-1,
        // SL-CLBR-2 and so on.
        private final AtomicInteger counter = new AtomicInteger(1);
        @Override
        public Thread newThread(final Runnable runnable) {
            Thread res = new Thread(runnable);
            res.setName("SL-CLBR-" + counter.getAndIncrement());
            res.setPriority(Thread.NORM_PRIORITY);
            return res;
        }
    };

    /**
     * submits task for cached thread pool with normal priority threads
     */
    public static final Executor clbrExecutor =
            Executors.newCachedThreadPool(clbrThreadFactory);
}
