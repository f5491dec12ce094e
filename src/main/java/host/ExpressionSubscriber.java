package host;

import java.util.List;

/**
 * A view (or its host) that keeps the subscriptions to the expressions it was bound with, so that
 * they can all be closed when it is rebound or released (the layout library's expression
 * subscriber; ViewBinder and the account hubs' observe* helpers add to it).
 */
public interface ExpressionSubscriber {

    /** The subscriptions added so far, in order; the list is the subscriber's own. */
    List<AutoCloseable> getSubscriptions();

    /** Keeps the subscription; a missing one (an expression that never changes) is skipped. */
    default void addSubscription(AutoCloseable subscription) {
        if (subscription != null) {
            getSubscriptions().add(subscription);
        }
    }

    /** Closes every kept subscription and forgets them. */
    default void closeAllSubscription() {
        List<AutoCloseable> subscriptions = getSubscriptions();
        for (AutoCloseable subscription : subscriptions) {
            try {
                subscription.close();
            } catch (Exception ignored) {
                // A subscription that fails to close is dropped all the same.
            }
        }
        subscriptions.clear();
    }
}
