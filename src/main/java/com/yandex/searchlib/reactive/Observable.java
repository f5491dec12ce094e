package com.yandex.searchlib.reactive;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * One call run on subscribeExecutor; its result or failure is handed to the observer on
 * observeExecutor, unless the subscription was dropped before.
 */
public class Observable {

    @NonNull
    private final Callable<?> callable;
    public Executor subscribeExecutor;
    public Executor observeExecutor;

    public Observable(@NonNull final Callable<?> callable) {
        this.callable = callable;
    }

    @NonNull
    public Subscription subscribe(@NonNull final Observer<Object> observer) {
        final Subscription subscription = new Subscription();
        subscribeExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final Object result = callable.call();
                    deliver(subscription, new Runnable() {
                        @Override
                        public void run() {
                            observer.onResult(result);
                        }
                    });
                } catch (final Throwable error) {
                    deliver(subscription, new Runnable() {
                        @Override
                        public void run() {
                            observer.onError(error);
                        }
                    });
                }
            }
        });
        return subscription;
    }

    private void deliver(final Subscription subscription, final Runnable delivery) {
        observeExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (!subscription.isUnsubscribed()) {
                    delivery.run();
                }
            }
        });
    }
}
