package material

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** material3's card colours for callers that hold the composer (packed colours; unspecified ones keep the theme's). */
object ButtonColorDefaults {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun colors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, composer: Composer, changed: Int): CardColors {
        val colors: @Composable () -> CardColors = {
            CardDefaults.cardColors(
                containerColor = Color(containerColor.toULong()),
                contentColor = Color(contentColor.toULong()),
                disabledContainerColor = Color(disabledContainerColor.toULong()),
            )
        }
        return (colors as (Composer, Int) -> CardColors).invoke(composer, 0)
    }
}
