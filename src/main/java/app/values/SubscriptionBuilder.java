/*
 * Fluent builder over one source stage that stores at most one each of doOnNext, doOnError,
 * doOnSuccess and doOnComplete. Setting a callback that is already set first calls wrap. wrap
 * hands this builder to an ActionSubscriber, which reads its callbacks when signals arrive, adds
 * that stage as a child of the source, and returns a new builder over it, where the new callback
 * is stored. concatMap wraps the same way, then adds a ConcurrentMapper below and returns a
 * builder over it. dispose disposes the source.
 */
package app.values;

import ui.compose.DispatchFunction;
import kotlin.jvm.functions.Function0;
import app.function.Function1;
import core.Lifecycle;

public final class SubscriptionBuilder implements Lifecycle {
    public Function1 doOnError;
    public final QueueingSubscriber source;
    public Function1 doOnNext = null;
    public Function0 doOnSuccess = null;
    public Function0 doOnComplete = null;

    public SubscriptionBuilder(QueueingSubscriber queueingSubscriber) {
        this.source = queueingSubscriber;
    }

    @Override
    public final void dispose() {
        this.source.dispose();
    }

    public final SubscriptionBuilder concatMap(Function1 function1) {
        SubscriptionBuilder subscriptionBuilder = wrap();
        ConcurrentMapper concurrentMapper = new ConcurrentMapper(function1, subscriptionBuilder.source);
        QueueingSubscriber queueingSubscriber = subscriptionBuilder.source;
        queueingSubscriber.addChild(concurrentMapper);
        return new SubscriptionBuilder(concurrentMapper);
    }

    public final SubscriptionBuilder doOnComplete(Function0 function0) {
        if (doOnComplete != null) {
            // For example, doOnComplete(f).doOnComplete(g) leaves f on this builder, run by an
            // ActionSubscriber stage, and g on the returned builder below it.
            return wrap().doOnComplete(function0);
        }
        doOnComplete = function0;
        return this;
    }

    public final SubscriptionBuilder doOnError(Function1 function1) {
        if (doOnError != null) {
            return wrap().doOnError(function1);
        }
        doOnError = function1;
        return this;
    }

    public final SubscriptionBuilder doOnNext(Function1 function1) {
        if (doOnNext != null) {
            return wrap().doOnNext(function1);
        }
        doOnNext = function1;
        return this;
    }

    public final SubscriptionBuilder doOnSuccess(Function0 function0) {
        if (doOnSuccess == null) {
            doOnSuccess = function0;
            return this;
        }
        return wrap().doOnSuccess(function0);
    }

    public final SubscriptionBuilder wrap() {
        // With no callback set there is nothing to run, so no stage is inserted and this builder
        // is returned.
        if (this.doOnNext == null && this.doOnError == null && this.doOnComplete == null
                && this.doOnSuccess == null) {
            return this;
        }
        ActionSubscriber actionSubscriber = new ActionSubscriber(this, source,
                new DispatchFunction(7, this));
        source.addChild(actionSubscriber);
        return new SubscriptionBuilder(actionSubscriber);
    }
}
