package layout

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import drawing.CanvasScope

/**
 * Compose-ui's draw scope of a layout node under its shrunk name: the scope a drawWithContent block gets
 * ([scope], whose members it is), with its canvas draw scope ([canvasScope]).
 */
class LayoutDrawScope(val scope: ContentDrawScope) : ContentDrawScope by scope {
    @JvmField
    val canvasScope = CanvasScope(scope)
}
