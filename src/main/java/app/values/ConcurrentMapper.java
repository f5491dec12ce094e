package app.values;

import async.AsyncTask2;
import app.filesync.CallbackRunnable;
import app.function.Function1;

import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Runs each upstream value through the mapper as a separate async task and emits the task results.
 */
public final class ConcurrentMapper extends DelegatingSubscriber {
    public final Function1 mapper;
    public final LinkedBlockingQueue pending;

    public ConcurrentMapper(Function1 mapper, QueueingSubscriber source) {
        super(source);
        this.mapper = mapper;
        this.pending = new LinkedBlockingQueue();
    }

    @Override
    public final void dispose() {
        // Disposes every outstanding task before clearing them, then disposes upstream through
        // super.
        Iterator iterator = pending.iterator();
        while (iterator.hasNext()) {
            AsyncTask2 task = (AsyncTask2) iterator.next();
            task.dispose();
        }
        pending.clear();
        super.dispose();
    }

    @Override
    public final void onError(Throwable cause) {
        if (cancelled) {
            return;
        }
        emitError(cause);
    }

    @Override
    public final void onNext(Object value) {
        // The mapper must return a Callable; any other result fails this cast.
        AsyncTask2 asyncTask = AsyncTask2.fromCallable((Callable) mapper.invoke(value));
        asyncTask.onSuccess(new MapperCallback(this, 0));
        asyncTask.onError(new MapperCallback(this, 1));
        CallbackRunnable cancelAction = new CallbackRunnable(this, asyncTask, 1);
        // The action that removes the task from pending and rechecks completion runs when the
        // task is cancelled and after it delivered its result or error; it is attached only to a
        // task that is not already disposed.
        if (!asyncTask.disposed) {
            asyncTask.callbacks.onCancel = cancelAction;
            asyncTask.callbacks.onFinally = () -> {
                cancelAction.run();
                return kotlin.Unit.INSTANCE;
            };
        }
        // Tracked so dispose can reach tasks that may still be running.
        pending.add(asyncTask);
        asyncTask.execute();
    }

    @Override
    public final void complete() {
        // While any task is pending this call does nothing; the completion comes when the last
        // task ends and its action calls this again.
        if (pending.isEmpty()) {
            super.complete();
        }
    }
}
