/*
 * Middle stage with two modes chosen by the constructor. Kind 0 gathers every value into a list
 * and, on completion, sends that list as a single value to each live child before completing them.
 * Kind 1 passes each value, together with this stage, to a Function2 and forwards completion
 * unchanged. In both kinds errors go straight to the children, and nothing is done once cancelled.
 */
package app.values;

import app.function.Function2;

import java.util.ArrayList;
import java.util.Iterator;

public class CollectingSubscriber extends DelegatingSubscriber {
    // 0: collects values into a list, 1: hands each value to a function
    public final int kind;
    /**
     * An ArrayList for kind 0 and a Function2 for kind 1; the casts below rely on this pairing.
     */
    public Object payload;

    public CollectingSubscriber(QueueingSubscriber queueingSubscriber) {
        super(queueingSubscriber);
        this.kind = 0;
        this.payload = new ArrayList();
    }

    public CollectingSubscriber(QueueingSubscriber queueingSubscriber, Function2 function) {
        super(queueingSubscriber);
        this.kind = 1;
        this.payload = function;
    }

    @Override
    public void onError(Throwable cause) {
        // Both branches behave the same: the error is emitted to the children unless cancelled.
        switch(this.kind) {
            case 0:
                if (this.cancelled) {
                    return;
                }
                this.emitError(cause);
                break;
            default:
                if (this.cancelled) {
                    return;
                }
                this.emitError(cause);
                break;
        }
    }

    @Override
    public final void onNext(Object payload) {
        switch(this.kind) {
            case 0:
                if (this.cancelled) {
                    return;
                }
                ((ArrayList)this.payload).add(payload);
                break;
            default:
                if (this.cancelled) {
                    return;
                }
                ((Function2)this.payload).invoke(payload, this);
                break;
        }
    }

    @Override
    public void propagateComplete() {
        try {
            switch(this.kind) {
                case 0:
                    // Once cancelled, neither the list nor the completion reaches the children.
                    if (this.cancelled) {
                        return;
                    }
                    Iterator iterator = this.children.iterator();
                    while (iterator.hasNext()) {
                        QueueingSubscriber next = (QueueingSubscriber)iterator.next();
                        if (next.cancelled) {
                            continue;
                        }
                        // For example, values a then b give each child one value, the list [a, b],
                        // followed by completion from the super call below.
                        next.queue.put(new ValueHolder(((ArrayList)this.payload)));
                        next.drain();
                    }
                    super.propagateComplete();
                    break;
                default:
                    super.propagateComplete();
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as InterruptedException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
