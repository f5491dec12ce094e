package magnifier

import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.geometry.Offset

object MagnifierDefaults {
    /** The spring the magnifier's position follows, settling within 0.01 px. */
    @JvmField
    val spec = SpringSpec(visibilityThreshold = Offset(0.01f, 0.01f))
}
