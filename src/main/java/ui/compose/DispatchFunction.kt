/*
 * Implements a two-argument function whose behaviour is chosen by caseIndex. Each case casts its
 * arguments and the captured object to the types it needs. The cases draw a PanelBar divider, pass
 * lists and index pairs to captured callbacks, handle drag steps in a reorderable language list,
 * set the keyboard selection, and turn a database snapshot into DeviceInfo items for a
 * QueueingSubscriber. Every case returns Unit, and an argument of the wrong type throws
 * ClassCastException at its cast.
 */
package ui.compose

import androidx.compose.runtime.Composer as p_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import app.devices.DeviceRepository
import app.keyboard2.InputViewController
import app.language.LanguageListState
import app.language.ObserveSelectionSuspendLambda
import app.parsing.ValueParser
import app.screen.ScreenModel
import app.values.QueueingSubscriber
import app.values.SubscriptionBuilder
import java.util.Date
import bars.PanelBar
import kotlinx.coroutines.launch
import model.DeviceInfo
import datasync.DatabaseSnapshot as EntryGroup
import passport.auth.ItemKey

class DispatchFunction(
    private val caseIndex: Int,
    private val captured: Any?
) : app.function.Function2 {

    /**
     * The first argument is ignored; only caseIndex and captured are kept.
     */
    constructor(unused: Int, caseIndex: Int, captured: Any?) : this(caseIndex, captured)

    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (caseIndex) {

            0 -> {
                p1 as p_2
                p2 as Int
                PanelBar.divider(p1)
                Unit
            }

            1 -> {
                p1 as List<*>
                p2 as QueueingSubscriber
                (captured as (List<*>) -> Unit).invoke(p1)
                // The callback receives the list first; then the subscriber gets one Unit and is
                // completed.
                p2.emitNext(Unit)
                p2.propagateComplete()
                Unit
            }

            2 -> {
                p1 as Int
                p2 as Int
                (captured as (Pair<Int, Int>) -> Unit).invoke(Pair(p1 - 1, p2 - 1))
                Unit
            }

            3 -> {
                p1 as PointerInputChange
                p2 as Offset
                val listState = captured as LanguageListState
                p1.consume()
                // Each move adds its y to the stored dragDelta, and the sign of that running total
                // picks the overscroll direction below.
                val delta = p2.y + listState.dragDelta.floatValue
                listState.dragDelta.floatValue = delta
                // When no item is being dragged, the call stops here, although the delta has
                // already been stored.
                val cur = listState.draggingItem() ?: return Unit

                val scrollState = listState.scrollState
                val startOffset = listState.draggingItemOffset() + cur.offset
                val endOffset = cur.size + startOffset
                // target is the middle of the dragged item: with startOffset 100 and size 50,
                // endOffset is 150 and target is 125.
                val target = (endOffset - startOffset) / 2f + startOffset
                // Visible item lying under the middle of the dragged one
                val found = scrollState.layoutInfo.visibleItemsInfo.firstOrNull { info ->
                    target.toInt() in info.offset..(info.offset + info.size) && cur.index != info.index
                }

                if (found != null) {
                    // When the swap involves the first visible item, the move runs in a coroutine
                    // on listState.scope through ObserveSelectionSuspendLambda; otherwise onMove
                    // is called at once.
                    val scrollIndex = if (found.index == scrollState.firstVisibleItemIndex) {
                        cur.index
                    } else if (cur.index == scrollState.firstVisibleItemIndex) {
                        found.index
                    } else {
                        null
                    }
                    if (scrollIndex != null) {
                        listState.scope.launch { ObserveSelectionSuspendLambda(listState, scrollIndex, cur, found)() }
                    } else {
                        listState.onMove(cur.index, found.index)
                    }
                    // The dragged index follows the item to its new slot, so the next step
                    // measures from there.
                    listState.draggingIndex.value = found.index
                } else {
                    // With no item to swap with, the part of the item that lies past the viewport
                    // edge in the drag direction is sent for scrolling. For example, endOffset 150
                    // against a viewportEndOffset of 140 while dragging forward sends 10; dragging
                    // back past the start sends a negative value.
                    val overscroll = if (listState.dragDelta.floatValue > 0f) {
                        (endOffset - scrollState.layoutInfo.viewportEndOffset).coerceAtLeast(0f)
                    } else if (listState.dragDelta.floatValue < 0f) {
                        (startOffset - scrollState.layoutInfo.viewportStartOffset).coerceAtMost(0f)
                    } else {
                        0f
                    }
                    if (overscroll != 0f) {
                        // trySend does not suspend; if the channel cannot accept the value, it is
                        // dropped.
                        listState.scrollChannel.trySend(overscroll)
                    }
                }
                Unit
            }

            4 -> {
                p1 as Int
                p2 as Int
                (captured as InputViewController).keyboardService.setSelection(p1, p2)
                Unit
            }

            5 -> {
                p1 as p_2
                p2 as Int
                com.yandex.passport.common.util.i.f(captured as ItemKey, p1, w_2.E(1))
                Unit
            }

            6 -> {
                p1 as EntryGroup
                p2 as QueueingSubscriber
                val repository = captured as DeviceRepository
                // Titles are deduplicated through a HashSet, so each device key is read once, and
                // the emit order follows the set rather than the snapshot.
                p1.entries.mapTo(HashSet()) { it.title }
                    .toList()
                    .map { deviceKey ->
                        var id: String? = null
                        var name: String? = null
                        var time: Date? = null
                        for ((key, value) in repository.collectValues(p1, deviceKey, "deviceValues", ValueParser(17))) {
                            // Later non-null values replace earlier ones
                            when (key) {
                                "last_change" -> time = value.createdAt ?: time
                                "device_id" -> id = value.caption ?: id
                                "device_name" -> name = value.caption ?: name
                            }
                        }
                        // A device is emitted only when both an id and a name were found; its time
                        // may stay null.
                        if (id != null && name != null) DeviceInfo(name, id, time) else null
                    }
                    .forEach { deviceInfo ->
                        deviceInfo?.let { p2.emitNext(it) }
                    }
                // Completion is signalled after all devices, even when none were emitted.
                p2.propagateComplete()
                Unit
            }

            else -> {
                p2 as QueueingSubscriber
                (captured as SubscriptionBuilder).onNext?.invoke(p1)
                p2.emitNext(p1)
                Unit
            }
        }
    }
}
