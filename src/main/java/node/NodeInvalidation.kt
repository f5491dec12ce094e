package node

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidatePlacement
import androidx.compose.ui.node.invalidateSemantics

/** Compose's modifier node invalidations, for callers that hold the node untyped. */
object NodeInvalidation {
    @JvmStatic
    fun invalidateDraw(node: Any) = (node as DrawModifierNode).invalidateDraw()

    @JvmStatic
    fun invalidatePlacement(node: Any) = (node as LayoutModifierNode).invalidatePlacement()

    @JvmStatic
    fun invalidateMeasurement(node: Any) = (node as LayoutModifierNode).invalidateMeasurement()

    @JvmStatic
    fun invalidateSemantics(node: Any) = (node as SemanticsModifierNode).invalidateSemantics()

    /**
     * The names the text nodes' substitution handlers use (TaggedLambda, TextInvalidator): their
     * three steps are compose's semantics, measurement and draw invalidations.
     */
    @JvmStatic
    fun invalidateLayout(node: Any) = invalidateSemantics(node)

    @JvmStatic
    fun invalidateIntrinsics(node: Any) = invalidateSemantics(node)

    @JvmStatic
    fun invalidateMeasure(node: Any) = invalidateMeasurement(node)

    @JvmStatic
    fun invalidate(node: Any) = invalidateDraw(node)
}

/** The node invalidations under the name the text layout lambdas use. */
typealias TextInvalidator = NodeInvalidation
