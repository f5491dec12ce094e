package com.yandex.searchlib.reactive;

/**
 * One subscription to an Observable: once unsubscribed, its observer gets nothing more.
 */
public class Subscription {

    private volatile boolean unsubscribed;

    public void unsubscribe() {
        unsubscribed = true;
    }

    public boolean isUnsubscribed() {
        return unsubscribed;
    }
}
