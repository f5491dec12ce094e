/*
 * Caches one HandlerExecutor per name, each backed by its own HandlerThread that is started on
 * first request.
 */
package executor;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.ConcurrentHashMap;

public abstract class HandlerExecutors {

    /**
     * Double-checked lookup: the lock-free get serves the common case, and the recheck under the
     * lock stops two racing callers from each starting a thread for the same name.
     */
    public static HandlerExecutor executorFor(String threadName) {

        HandlerExecutor executor = executors.get(threadName);

        if (executor == null) {

            synchronized (executors) {

                executor = executors.get(threadName);

                if (executor == null) {

                    // The thread is started before getLooper is called, because HandlerThread only
                    // yields its looper once it is running.
                    HandlerThread handlerThread = new HandlerThread("Executor - " + threadName);
                    handlerThread.start();
                    Handler handler = new Handler(handlerThread.getLooper());

                    executor = new HandlerExecutor(handler, handlerThread.getId());

                    executors.put(threadName, executor);
                }
            }
        }

        return executor;
    }

    /** The executor of the named thread (the name the dictionaries use for executorFor). */
    public static HandlerExecutor forName(String threadName) {
        return executorFor(threadName);
    }

    public static final ConcurrentHashMap<String, HandlerExecutor> executors = new ConcurrentHashMap<>();
}
