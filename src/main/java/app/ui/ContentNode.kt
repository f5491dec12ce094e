@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.ui

import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import compose.callLibrary
import compose.libraryField
import compose.setLibraryField

/** foundation's ContentInViewNode (bring-into-view scrolling) under the name its animation code takes it by. */
typealias ContentNode = ContentInViewNode

/** The bring-into-view requests waiting on the node. */
val ContentInViewNode.requestQueue: BringIntoViewRequestPriorityQueue
    get() = libraryField("bringIntoViewRequests") as BringIntoViewRequestPriorityQueue

/** Whether [bounds] are as visible as they can be in a viewport of [size]. */
fun ContentInViewNode.isMaxVisible(size: IntSize, bounds: Rect): Boolean =
    callLibrary("isMaxVisible-O0kMr_c", arrayOf(Rect::class.java, Long::class.javaPrimitiveType!!), bounds, size.packedValue) as Boolean

/** Whether the node keeps its focused child in view. */
var ContentInViewNode.trackingFocusedChild: Boolean
    get() = libraryField("trackingFocusedChild") as Boolean
    set(value) = setLibraryField("trackingFocusedChild", value)

/** The focused child's bounds, null when there is none or it is not placed. */
fun ContentInViewNode.focusedChildBounds(): Rect? = callLibrary("getFocusedChildBounds", arrayOf()) as Rect?

/** How far the node still has to scroll to bring its requests into view, as [spec] places them. */
fun ContentInViewNode.calculateScrollDelta(spec: BringIntoViewSpec): Float =
    callLibrary("calculateScrollDelta", arrayOf(BringIntoViewSpec::class.java), spec) as Float

/** The node's viewport size (its internal viewportSize, kept packed in the field). */
val ContentInViewNode.viewport: IntSize
    get() = (libraryField("viewportSize") as Long).let { IntSize((it shr 32).toInt(), it.toInt()) }
