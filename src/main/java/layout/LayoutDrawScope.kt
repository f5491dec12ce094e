package layout

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import drawing.CanvasScope

/**
 * Compose-ui's draw scope of a layout node under its shrunk name: the scope a drawWithContent block gets
 * ([scope]), with its canvas draw scope ([canvasScope]).
 */
class LayoutDrawScope(val scope: ContentDrawScope) {
    @JvmField
    val canvasScope = CanvasScope(scope)

    /** Draws the node's own content (ContentDrawScope.drawContent). */
    fun drawContent() {
        scope.drawContent()
    }
}
