package material

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The check box of a toggle row, for callers that hold the composer. The row takes the clicks, so
 * the box only shows [checked] (no change callback of its own); the third and fourth slots (the
 * rows pass false and null) are not used.
 */
object SelectionControl {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun render(checked: Boolean, modifier: Modifier, flag: Boolean, colors: Any?, composer: Composer, changed: Int, defaults: Int) {
        val box: @Composable () -> Unit = { Checkbox(checked, null, modifier) }
        (box as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
