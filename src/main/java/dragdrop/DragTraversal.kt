/*
 * Each body writes its outcome into the shared BooleanRef, which the caller reads after the
 * traversal.
 */
package dragdrop

import dragevents.WrappedDragEvent
import app.precondition.Preconditions
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import markers.MarkedNode
import traversal.TraversalAction

// One callback class for several traversals; kind selects the body that runs.
class DragTraversal(
    @JvmField val result: Ref.BooleanRef,
    @JvmField val kind: Int
) : Lambda<Any>(1), (Any?) -> Any {

    /**
     * Always builds the kind-0 check; only result is stored.
     */
    constructor(event: WrappedDragEvent, target: DragTargetNode, result: Ref.BooleanRef) : this(result, 0)

    override fun invoke(node: Any?): Any = when (kind) {
        0 -> {
            // Kind 0 skips the subtrees of detached nodes and fails the precondition when an
            // attached node still has a childTarget.
            node as DragTargetNode
            if (!node.isAttached) {
                TraversalAction.SkipSubtreeAndContinueTraversal
            } else {
                if (node.childTarget != null) {
                    Preconditions.fail("DragAndDropTarget self reference must be null at the " + "start of a drag and drop session")
                }
                node.childTarget = null
                result.element = result.element
                TraversalAction.ContinueTraversal
            }
        }
        1 -> {
            // Kinds 1 and 2 copy a Boolean argument into result; a non-Boolean throws
            // ClassCastException.
            result.element = node as Boolean
            Unit
        }
        2 -> {
            result.element = node as Boolean
            Unit
        }
        else -> {
            // Other kinds stop at the first marked node and set result to false; if no node is
            // marked, result keeps its prior value.
            if ((node as MarkedNode).marked) {
                result.element = false
                TraversalAction.CancelTraversal
            } else {
                TraversalAction.ContinueTraversal
            }
        }
    }
}
