/*
 * Base of every stage in a push chain. Each stage keeps its child stages and a queue of wrapped
 * signals. Emitting puts a ValueHolder, ErrorSignal or CompleteSignal into each live child's queue
 * and at once drains that child, which polls one item and calls its onNext, onError or
 * propagateComplete. A signal therefore travels depth-first down the tree on the calling thread.
 * Completion takes two steps: complete queues a CompleteSignal on the stage itself, and draining
 * it completes the children.
 */
package app.values;

import core.Lifecycle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;

public abstract class QueueingSubscriber implements Lifecycle {
    /**
     * Volatile, so a write on one thread is seen by reads on others; once it is true, every method
     * defined here returns at entry.
     */
    public volatile boolean cancelled;
    public final ArrayList children;
    public final LinkedBlockingQueue queue;

    public QueueingSubscriber() {
        this.children = new ArrayList();
        this.queue = new LinkedBlockingQueue();
    }

    public void complete() {
        try {
            if (this.cancelled) {
                return;
            }
            // An InterruptedException from put is rethrown unchecked by the catch below.
            this.queue.put(new CompleteSignal());
            drain();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void propagateComplete() {
        if (this.cancelled) {
            return;
        }
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((QueueingSubscriber)iterator.next()).complete();
        }
    }

    public abstract void onError(Throwable th);

    public abstract void onNext(Object obj);

    public abstract void start();

    public final void addChild(final DelegatingSubscriber subscriber) {
        if (this.cancelled) {
            return;
        }
        this.children.add(subscriber);
    }

    public final void emitError(Throwable cause) {
        try {
            if (this.cancelled) {
                return;
            }
            Iterator iterator = this.children.iterator();
            while (iterator.hasNext()) {
                QueueingSubscriber next = (QueueingSubscriber)iterator.next();
                // A cancelled child is skipped, so its queue gets no new signals.
                if (next.cancelled) {
                    continue;
                }
                next.queue.put(new ErrorSignal(cause));
                next.drain();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void emitNext(Object obj) {
        try {
            if (this.cancelled) {
                return;
            }
            Iterator iterator = this.children.iterator();
            while (iterator.hasNext()) {
                QueueingSubscriber next = (QueueingSubscriber)iterator.next();
                if (next.cancelled) {
                    continue;
                }
                next.queue.put(new ValueHolder(obj));
                next.drain();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void drain() {
        if (this.cancelled) {
            return;
        }
        // poll returns null on an empty queue, in which case nothing happens; one call handles at
        // most one signal.
        Wrapped wrapped = (Wrapped)queue.poll();
        if (wrapped != null) {
            if (wrapped instanceof ValueHolder) {
                onNext(((ValueHolder)wrapped).getValue());
            } else if (wrapped instanceof ErrorSignal) {
                onError(((ErrorSignal)wrapped).error);
            } else if (wrapped instanceof CompleteSignal) {
                propagateComplete();
            }
        }
    }

    // Rethrows checked exceptions such as InterruptedException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
