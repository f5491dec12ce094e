package sizing

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.Modifier

/** compose foundation's size modifiers under the name the settings search card calls them by. */
object Sizing {
    /** fillMaxHeight(fraction): the given fraction of the incoming maximum height. */
    @JvmStatic
    fun fraction(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)
}
