/*
 * Keeps a chain of drag targets: each node points to a current descendant found by search and to a
 * child target, and forwards drop, move, end and exit dispatches down that chain. On each location
 * event, updateTarget re-resolves the current target and notifies the old and new targets when it
 * changes; otherwise it recurses into the kept one. Exit and detach clear the references so later
 * searches start fresh.
 */
package dragdrop

import com.yandex.passport.internal.h_2
import com.yandex.passport.internal.i
import dragevents.WrappedDragEvent
import kotlin.jvm.internal.Ref
import merged.MergedLambda
import nodes.AttachableNode
import traversal.SessionAware
import traversal.Traversable
import traversal.TraversableNodes

/**
 * A node that implements a component that is a potential target for drag and drop interactions.
 */
class DragTargetNode :
    AttachableNode(),
    Traversable,
    SessionAware {

    @JvmField
    var sessionId = 0L

    @JvmField
    var currentTarget: DragTargetNode? = null

    @JvmField
    var childTarget: DragTargetNode? = null

    override fun onDetach() {
        childTarget = null
        currentTarget = null
    }

    override fun setSessionId(value: Long) {
        sessionId = value
    }

    override val kind: Any
        get() = DragTraverseKey.INSTANCE

    /**
     * Drop prefers currentTarget and falls back to childTarget; with both null the result is
     * false.
     */
    fun dispatchDrop(dragEvent: WrappedDragEvent): Boolean = when (val target = currentTarget) {
        null -> childTarget?.dispatchDrop(dragEvent) == true
        else -> target.dispatchDrop(dragEvent)
    }

    fun dispatchDragEnded(dragEvent: WrappedDragEvent) {
        // Unlike drop, end and move prefer childTarget over currentTarget.
        when (val child = childTarget) {
            null -> currentTarget?.dispatchDragEnded(dragEvent)
            else -> child.dispatchDragEnded(dragEvent)
        }
    }

    fun dispatchDragExited(dragEvent: WrappedDragEvent) {
        childTarget?.dispatchDragExited(dragEvent)
        currentTarget?.dispatchDragExited(dragEvent)
        // Clearing this makes the next updateTarget treat any target it finds as newly gained.
        currentTarget = null
    }

    fun updateTarget(event: WrappedDragEvent) {
        val prevTarget = currentTarget
        // The previous target is kept when h_2.g passes for it; otherwise descendants are
        // searched, and the search yields null while this node is detached.
        val newTarget: DragTargetNode? = if (prevTarget != null && h_2.g(prevTarget, i.t(event))) {
            prevTarget
        } else {
            val found: Traversable? = if (!node.isAttached) {
                null
            } else {
                val result = Ref.ObjectRef<Traversable?>()
                TraversableNodes.traverseDescendants(this, MergedLambda(result, this, event, 19))
                result.element
            }
            found as DragTargetNode?
        }

        when {
            newTarget != null && prevTarget == null -> {
                h_2.h(newTarget, event)
                childTarget?.dispatchDragExited(event)
            }
            newTarget == null && prevTarget != null -> {
                childTarget?.let { h_2.h(it, event) }
                prevTarget.dispatchDragExited(event)
            }
            // Reached only when both are non-null, since the branches above cover one null and two
            // nulls are equal.
            newTarget != prevTarget -> {
                newTarget?.let { h_2.h(it, event) }
                prevTarget?.dispatchDragExited(event)
            }
            // The target is the same as before, so the call recurses and it re-resolves its own
            // descendants.
            newTarget != null -> {
                newTarget.updateTarget(event)
            }
            else -> {
                childTarget?.updateTarget(event)
            }
        }
        currentTarget = newTarget
    }

    fun dispatchDragMoved(dragEvent: WrappedDragEvent) {
        when (val child = childTarget) {
            null -> currentTarget?.dispatchDragMoved(dragEvent)
            else -> child.dispatchDragMoved(dragEvent)
        }
    }
}
