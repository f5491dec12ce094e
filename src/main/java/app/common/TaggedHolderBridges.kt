@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.common

import android.graphics.Bitmap
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.node.NodeCoordinator
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

// The library members that TaggedHolder calls by other names, each forwarding to the one it stands for.

/** A layout node's modifier chain (LayoutNode.nodes). */
internal val LayoutNode.nodeChain: NodeChain get() = this.nodes

/** The outermost coordinator of the chain: the scope a measure policy's intrinsics are asked in. */
internal val NodeChain.outerScope: NodeCoordinator get() = this.outerCoordinator

/** The node's children as measurables (LayoutNode.childMeasurables). */
internal fun LayoutNode.children(): List<Measurable> = this.childMeasurables

/** Gives a bitmap back to the pool for reuse (BitmapPool.put). */
internal fun BitmapPool.recycle(bitmap: Bitmap) = put(bitmap)

/** The insets themselves: WindowInsetsCompat answers isConsumed() for its implementation. */
internal val WindowInsetsCompat.impl: WindowInsetsCompat get() = this

internal fun WindowInsetsCompat.leftInset(): Int = systemWindowInsetLeft
internal fun WindowInsetsCompat.topInset(): Int = systemWindowInsetTop
internal fun WindowInsetsCompat.rightInset(): Int = systemWindowInsetRight
internal fun WindowInsetsCompat.bottomInset(): Int = systemWindowInsetBottom

/** A copy with the system-window insets replaced (WindowInsetsCompat.replaceSystemWindowInsets). */
internal fun WindowInsetsCompat.replaceInsets(left: Int, top: Int, right: Int, bottom: Int): WindowInsetsCompat =
    replaceSystemWindowInsets(left, top, right, bottom)

// A measure policy's intrinsics are extensions on the scope; these take the scope as the first argument.
internal fun MeasurePolicy.minIntrinsicWidth(scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, height: Int): Int =
    with(this) { scope.minIntrinsicWidth(measurables, height) }

internal fun MeasurePolicy.minIntrinsicHeight(scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, width: Int): Int =
    with(this) { scope.minIntrinsicHeight(measurables, width) }

internal fun MeasurePolicy.maxIntrinsicWidth(scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, height: Int): Int =
    with(this) { scope.maxIntrinsicWidth(measurables, height) }

internal fun MeasurePolicy.maxIntrinsicHeight(scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, width: Int): Int =
    with(this) { scope.maxIntrinsicHeight(measurables, width) }
