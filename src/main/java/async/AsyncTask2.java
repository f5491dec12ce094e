package async;

import android.os.Handler;
import android.os.Looper;
import androidx.core.util.Consumer;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * One Callable run once on a background thread; its result goes to the success consumer, or its
 * exception to the error consumer, on the main thread. Once cancelled or disposed, nothing more
 * is delivered.
 */
public final class AsyncTask2 implements core.Lifecycle {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The consumers and the cancel action attached to a task. */
    public static final class Callbacks {
        public Consumer onSuccess;
        public Consumer onError;
        public Runnable onCancel;
        /** Runs on the main thread after the result or the error was delivered (not after a cancel). */
        public kotlin.jvm.functions.Function0<?> onFinally;
    }

    public final Callable callable;
    public final Callbacks callbacks = new Callbacks();
    public volatile boolean disposed;
    /** True once the result or the error was delivered. */
    public volatile boolean done;
    private Future<?> future;

    private AsyncTask2(Callable callable) {
        this.callable = callable;
    }

    public static AsyncTask2 create(Callable callable) {
        return new AsyncTask2(callable);
    }

    public static AsyncTask2 fromCallable(Callable callable) {
        return new AsyncTask2(callable);
    }

    public static AsyncTask2 of(Callable callable) {
        return new AsyncTask2(callable);
    }

    public final void onSuccess(Consumer consumer) {
        callbacks.onSuccess = consumer;
    }

    public final void setCallback(Consumer consumer) {
        callbacks.onSuccess = consumer;
    }

    public final void onResult(Consumer consumer) {
        callbacks.onSuccess = consumer;
    }

    /** The same as onSuccess. */
    public final void addCallback(Consumer consumer) {
        callbacks.onSuccess = consumer;
    }

    public final void onError(Consumer consumer) {
        callbacks.onError = consumer;
    }

    public final void start() {
        execute();
    }

    @SuppressWarnings("unchecked")
    public final synchronized void execute() {
        if (disposed || future != null) {
            return;
        }
        future = EXECUTOR.submit(() -> {
            Object result;
            try {
                result = callable.call();
            } catch (Throwable error) {
                MAIN.post(() -> {
                    Consumer onError = callbacks.onError;
                    if (!disposed && onError != null) {
                        onError.accept(error);
                    }
                    finish();
                });
                return;
            }
            MAIN.post(() -> {
                Consumer onSuccess = callbacks.onSuccess;
                if (!disposed && onSuccess != null) {
                    onSuccess.accept(result);
                }
                finish();
            });
        });
    }

    private void finish() {
        done = true;
        kotlin.jvm.functions.Function0<?> onFinally = callbacks.onFinally;
        if (!disposed && onFinally != null) {
            onFinally.invoke();
        }
    }

    public final void cancel() {
        dispose();
    }

    public final void dispose() {
        Future<?> running;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            running = future;
        }
        if (running != null) {
            running.cancel(true);
        }
        Runnable onCancel = callbacks.onCancel;
        if (onCancel != null) {
            onCancel.run();
        }
    }
}
