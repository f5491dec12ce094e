package P

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.composed

/**
 * material3's CircularProgressIndicator (indeterminate) under the shrunk name the theme preview's loading
 * state calls it by: stroke width (0: the default), the defaults mask, changed flags, colour and track
 * colour (packed; 0: the default track), the composer, then the modifier.
 */
object t2_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(strokeWidth: Float, defaults: Int, changed: Int, color: Long, trackColor: Long, composer: Composer, modifier: Modifier?) {
        composed(composer) {
            CircularProgressIndicator(
                modifier = modifier ?: Modifier,
                color = Color(color.toULong()),
                strokeWidth = if (strokeWidth > 0f) strokeWidth.dp else ProgressIndicatorDefaults.CircularStrokeWidth,
                trackColor = if (trackColor == 0L) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
            )
        }
    }
}
