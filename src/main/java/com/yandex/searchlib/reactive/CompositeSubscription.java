package com.yandex.searchlib.reactive;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Subscriptions kept together so that they can be dropped at once.
 */
public class CompositeSubscription {

    public final Set<Subscription> subscriptions = Collections.newSetFromMap(new ConcurrentHashMap<Subscription, Boolean>());

    /** Unsubscribes every kept subscription and forgets them. */
    public void unsubscribeAll() {
        for (Subscription subscription : subscriptions) {
            subscription.unsubscribe();
        }
        subscriptions.clear();
    }
}
