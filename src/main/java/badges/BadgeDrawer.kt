package badges

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

/**
 * Content drawers with a badge merged under this name ([kind] says which; the drawWithContent body).
 * Kind 3: the icon button with a badge: its content, then a dot in the icon's tint ([tint], a Color or
 * packed in a long) in the top end corner.
 */
class BadgeDrawer(private val tint: Any?, private val kind: Int) : app.function.Function1 {

    override fun invoke(scope: Any?): Any? {
        when (kind) {
            3 -> {
                val draw = scope as ContentDrawScope
                draw.drawContent()
                val color = tint as? Color ?: Color((tint as Long).toULong())
                val radius = with(draw) { 4.dp.toPx() }
                draw.drawCircle(color, radius, Offset(draw.size.width - radius * 2, radius * 2))
            }
            else -> throw IllegalStateException("badge drawer kind $kind is not written")
        }
        return Unit
    }
}
