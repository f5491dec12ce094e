@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.holder

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * A canvas draw scope's draw parameters as TaggedHolder's draw role (tag 28) reads and sets them:
 * the canvas, density, layout direction and the size as its packed long.
 */
class CanvasScopeParams(private val scope: CanvasDrawScope) {
    var canvas: Canvas
        get() = scope.drawParams.canvas
        set(value) {
            scope.drawParams.canvas = value
        }

    var density: Density
        get() = scope.drawParams.density
        set(value) {
            scope.drawParams.density = value
        }

    var layoutDirection: LayoutDirection
        get() = scope.drawParams.layoutDirection
        set(value) {
            scope.drawParams.layoutDirection = value
        }

    var size: Long
        get() = scope.drawParams.size.packedValue
        set(value) {
            scope.drawParams.size = Size(value)
        }
}

/** The scope's draw parameters under TaggedHolder's name. */
val CanvasDrawScope.params: CanvasScopeParams
    get() = CanvasScopeParams(this)
