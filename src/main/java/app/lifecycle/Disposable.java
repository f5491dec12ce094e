package app.lifecycle;

import java.util.List;

/**
 * Something that holds subscriptions to the values it shows (a bound layout view, a border drawer):
 * addSubscription keeps one, dispose closes them all and forgets them, as the view is released or
 * rebound.
 */
public interface Disposable {
    /** The live list of the subscriptions held. */
    List getSubscriptions();

    /** Keeps subscription, to be closed by dispose (a missing one, null, is skipped). */
    default void addSubscription(Object subscription) {
        if (subscription != null) {
            getSubscriptions().add(subscription);
        }
    }

    /** Closes every subscription held (those that can be closed) and forgets them. */
    default void dispose() {
        List subscriptions = getSubscriptions();
        for (Object subscription : subscriptions) {
            if (subscription instanceof AutoCloseable) {
                try {
                    ((AutoCloseable) subscription).close();
                } catch (Exception e) {
                    // a failed close leaves nothing else to release
                }
            }
        }
        subscriptions.clear();
    }
}
