package app.compose.screens

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.material3.ripple

/** material3's ripple indication. */
object RippleFactory {

    /** A bounded ripple of the default radius and color (defaults marks the parameters left at their defaults). */
    @JvmStatic
    fun ripple(@Suppress("UNUSED_PARAMETER") defaults: Int): IndicationNodeFactory = ripple()
}
