/*
 * Receives platform drag events for a root DragTargetNode, wraps each in a WrappedDragEvent and
 * routes it by action, either to tree traversals or to the root's dispatch methods. It returns
 * true only when the STARTED traversal leaves its flag set or the drop dispatch reports handling.
 * Every other action returns false.
 */
package dragdrop

import android.view.DragEvent
import android.view.View
import androidx.compose.ui.draganddrop.`AndroidDragAndDropManager$modifier$1`
import collections.CompactSet
import collections.CompactSetIterator
import com.yandex.passport.internal.h_2
import com.yandex.passport.internal.push.Q_2
import dragevents.WrappedDragEvent
import kotlin.jvm.internal.Ref

class DragAndDropListener : View.OnDragListener, DragModifier {

    @JvmField
    val target: DragTargetNode = DragTargetNode().also { it.sessionId = 0L }

    /**
     * Targets that get the move dispatch on DRAG_STARTED. The set is cleared at DRAG_ENDED so one
     * session never carries them into the next.
     */
    @JvmField
    val activeTargets = CompactSet(0)

    @JvmField
    val modifier = `AndroidDragAndDropManager$modifier$1`(this)

    override fun onDrag(view: View, event: DragEvent): Boolean {
        val wrapped = WrappedDragEvent(event)
        var consumed = false
        when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                val handled = Ref.BooleanRef()
                // The kind-0 traversal checks that each attached target's childTarget is null
                // before the session starts, and whatever it leaves in handled becomes the return
                // value.
                h_2.i(target, DragTraversal(wrapped, target, handled))
                consumed = handled.element
                val iterator = CompactSetIterator(activeTargets)
                while (iterator.hasNext()) {
                    (iterator.next() as DragTargetNode).dispatchDragMoved(wrapped)
                }
            }
            DragEvent.ACTION_DRAG_LOCATION -> target.updateTarget(wrapped)
            DragEvent.ACTION_DROP -> consumed = target.dispatchDrop(wrapped)
            DragEvent.ACTION_DRAG_ENDED -> {
                h_2.i(target, Q_2(23, wrapped))
                activeTargets.clear()
            }
            DragEvent.ACTION_DRAG_ENTERED -> target.dispatchDragEnded(wrapped)
            DragEvent.ACTION_DRAG_EXITED -> target.dispatchDragExited(wrapped)
        }
        return consumed
    }
}
