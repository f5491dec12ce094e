package app.compose.screens

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults as Material3CardDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** material3's CardDefaults for callers that hold the composer and packed colors. */
object CardDefaults {

    /**
     * The card colors with containerColor (bit 0 of defaults: the theme's) and contentColor (bit 1:
     * the one that goes with the container); the disabled colors are the theme's.
     */
    @JvmStatic
    fun cardColors(containerColor: Long, contentColor: Long, composer: Composer, defaults: Int): CardColors =
        composer.call {
            val container = if (defaults and 1 != 0) Color.Unspecified else Color(containerColor.toULong())
            val content = if (defaults and 2 == 0) Color(contentColor.toULong())
                else if (container != Color.Unspecified) contentColorFor(container) else Color.Unspecified
            Material3CardDefaults.cardColors(containerColor = container, contentColor = content)
        }
}

/** Runs a composable block with an explicit composer, in the form the Compose compiler gives it. */
@Suppress("UNCHECKED_CAST")
private fun <R> Composer.call(block: @Composable () -> R): R = (block as (Composer, Int) -> R)(this, 0)
