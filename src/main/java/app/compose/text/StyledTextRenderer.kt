/*
 * Captures one styledText call's arguments and replays them with the given composer each time
 * Compose invokes this object as a (Composer, Int) function.
 */
package app.compose.text

import androidx.compose.runtime.Composer
import androidx.compose.runtime.w_2

// Restarts the composable with the captured arguments
class StyledTextRenderer(
    val text: String,
    val color: Long,
    val fontSize: Float,
    changed: Int,
    val maxLines: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, i: Int) {
        val n = w_2.E(1)
        styledText(text, color, fontSize, composer, n, maxLines)
    }
}
