/*
 * Runs a SubscriptionBuilder's stored callbacks as a collecting stage in the chain. An error
 * clears the active flag, calls doOnError and forwards the error. Completion calls doOnSuccess
 * only while still active, then doOnComplete, then completes the children.
 */
package app.values;

import ui.compose.DispatchFunction;
import kotlin.jvm.functions.Function0;
import app.function.Function1;

public final class ActionSubscriber extends CollectingSubscriber {
    public boolean active;
    public final SubscriptionBuilder owner;

    public ActionSubscriber(SubscriptionBuilder subscriptionBuilder, QueueingSubscriber queueingSubscriber, DispatchFunction dispatchFunction) {
        super(queueingSubscriber, dispatchFunction);
        this.owner = subscriptionBuilder;
        this.active = true;
    }

    @Override
    public final void propagateComplete() {
        boolean active = this.active;
        SubscriptionBuilder subscriptionBuilder = owner;
        // After any error active is false, so doOnSuccess is skipped while doOnComplete below
        // still runs.
        if (active) {
            Function0 function0 = subscriptionBuilder.doOnSuccess;
            if (function0 != null) {
                function0.invoke();
            }
        }
        Function0 function02 = subscriptionBuilder.doOnComplete;
        if (function02 != null) {
            function02.invoke();
        }
        super.propagateComplete();
    }

    @Override
    public final void onError(Throwable cause) {
        active = false;
        Function1 function1 = owner.doOnError;
        if (function1 != null) {
            function1.invoke(cause);
        }
        super.onError(cause);
    }
}
