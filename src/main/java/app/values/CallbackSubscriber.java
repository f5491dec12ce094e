/*
 * Source stage that runs a Callable as an AsyncTask2. start executes it, and its result and error
 * come back through SubjectCallback into onNext and onError, which emit them to the children.
 * dispose disposes the task and sets cancelled, after which start, onNext and onError do nothing.
 */
package app.values;

import async.AsyncTask2;
import java.util.concurrent.Callable;

public final class CallbackSubscriber extends QueueingSubscriber {
    public final AsyncTask2 task;

    public CallbackSubscriber(Callable task) {
        super();
        AsyncTask2 task2 = AsyncTask2.fromCallable(task);
        task2.onSuccess(new SubjectCallback(this, 0));
        task2.onError(new SubjectCallback(this, 1));
        com.yandex.passport.internal.ui.bouncer.loading.BrowserTimeoutRunnable cancelAction =
                new com.yandex.passport.internal.ui.bouncer.loading.BrowserTimeoutRunnable(23, this);
        // The cancel action is attached only when the task is not already disposed.
        if (!task2.disposed) {
            task2.callbacks.onCancel = cancelAction;
        }
        this.task = task2;
    }

    @Override
    public final void dispose() {
        task.dispose();
        this.cancelled = true;
    }

    @Override
    public final void onError(Throwable cause) {
        if (this.cancelled) {
            return;
        }
        emitError(cause);
    }

    @Override
    public final void onNext(Object value) {
        if (this.cancelled) {
            return;
        }
        emitNext(value);
    }

    @Override
    public final void start() {
        if (this.cancelled) {
            return;
        }
        this.task.execute();
    }
}
