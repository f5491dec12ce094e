package app.keyboard.compose

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * A shrunk lambda class that merges several one-argument lambdas; [kind] picks which one an
 * instance is. The kinds it has (read from their callers):
 * - 8..12: the flags screen's value-change handlers (FlagItemContent: boolean, float, int, long and
 *   string flags): [first] is the screen's change callback, called with the flag's setting
 *   ([second]) and the new value.
 * - 22: GradientDefaults.DrawLoadingIndicator's draw lambda: fills the area with [first] (the
 *   horizontal colour gradient) and lays [second] (the vertical fade) over it.
 * Any other kind (PassportScreens' kind 1 action ...) throws.
 */
class DispatchingLambda(private val kind: Int, private val first: Any?, private val second: Any?) : app.function.Function1 {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            8, 9, 10, 11, 12 -> (first as Function2<Any?, Any?, Any?>).invoke(second, p1)
            22 -> {
                val scope = p1 as DrawScope
                scope.drawRect(first as Brush)
                scope.drawRect(second as Brush)
            }
            else -> throw UnsupportedOperationException("DispatchingLambda kind $kind is not written yet")
        }
        return Unit
    }
}
