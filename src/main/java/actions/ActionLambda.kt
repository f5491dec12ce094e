package actions

import androidx.compose.foundation.lazy.layout.G_2
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * A one-argument callback chosen by kind. Kind 28 (G_2's kind 9, the holder of pending items: its
 * CallbackHolder's callback): each item given is queued on the holder's primary queue, where the
 * holder's owner takes them from.
 */
class ActionLambda(
    val kind: Int,
    val target: Any?,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val queue = (target as G_2).primary as ConcurrentLinkedQueue<Any?>
        queue.add(p1)
        return Unit
    }
}
