package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import kotlin.reflect.KProperty0

/**
 * A drawWithContent body chosen by kind (DispatchLambda2 kind 2 makes kind 17 for its "Container"
 * box). Kind 17: the content is drawn clipped to the area inside [padding]; while the state that
 * [value] reads holds false the content is not drawn (the container is hidden).
 * Guess from the caller: a container box whose drawing reads a MutableState and a padding.
 */
class DrawLambda(
    val kind: Int,
    val value: KProperty0<Any?>,
    val padding: PaddingValues,
) : (ContentDrawScope) -> Unit {

    override fun invoke(scope: ContentDrawScope) {
        with(scope) {
            if (value.get() == false) return
            val left = padding.calculateLeftPadding(layoutDirection).toPx()
            val right = padding.calculateRightPadding(layoutDirection).toPx()
            val top = padding.calculateTopPadding().toPx()
            val bottom = padding.calculateBottomPadding().toPx()
            clipRect(left, top, size.width - right, size.height - bottom) {
                this@with.drawContent()
            }
        }
    }
}
