@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package B0

import androidx.compose.ui.layout.Placeable

/**
 * Placeable.PlacementScope's place calls under the shrunk names the merged layout lambdas call them by
 * (`B0.V_2.e(scope, placeable, x, y)`): each places [placeable] at (x, y) in [scope].
 */
object V_2 {
    /** place(placeable, x, y). */
    @JvmStatic
    fun e(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.place(x, y) }

    /** placeRelative(placeable, x, y): mirrored in a right-to-left layout. */
    @JvmStatic
    fun g(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.placeRelative(x, y) }

    /** placeRelativeWithLayer(placeable, x, y) with the default layer. */
    @JvmStatic
    fun h(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.placeRelativeWithLayer(x, y) }

    /** placeWithLayer(placeable, x, y, layerBlock) ([layerBlock] null: the default layer; [mask]: the defaults' bits). */
    @JvmStatic
    fun i(
        scope: Placeable.PlacementScope,
        placeable: Placeable,
        x: Int,
        y: Int,
        layerBlock: Function1<androidx.compose.ui.graphics.GraphicsLayerScope, Unit>?,
        @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = with(scope) {
        if (layerBlock == null) placeable.placeWithLayer(x, y) else placeable.placeWithLayer(x, y, layerBlock = layerBlock)
    }
}
