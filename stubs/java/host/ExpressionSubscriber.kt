// Stand-in: the layout library's subscriber of expressions (not on the class path).
package host

import core.ResolveResult

/**
 * Stand-in for the layout library's subscriber of expressions (that library of the app's maker is
 * not on the class path): a view that keeps the subscriptions of the expressions it shows, so they
 * can be closed with it.
 */
interface ExpressionSubscriber {
    val subscriptions: MutableList<ResolveResult>

    /** Keeps subscription (nothing for null or the empty one). */
    fun addSubscription(subscription: ResolveResult?) {
        if (subscription != null && subscription !== ResolveResult.EMPTY) subscriptions.add(subscription)
    }
}
