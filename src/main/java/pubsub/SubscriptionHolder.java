package pubsub;

import java.util.List;

/** Holds a set of subscriptions: the live list of them (subscriptions.SubscriptionList). */
public interface SubscriptionHolder {
    List getSubscriptions();
}
