/*
 * SubscriptionHolder backed by one ArrayList; getSubscriptions returns that list itself, so
 * callers' additions and removals change it directly.
 */
package subscriptions;

import java.util.ArrayList;
import java.util.List;

import pubsub.SubscriptionHolder;

public final class SubscriptionList implements SubscriptionHolder {
    public final ArrayList subscriptions = new ArrayList<>();

    @Override
    public final List getSubscriptions() {
        return this.subscriptions;
    }
}
