package spacing

/** Paddings on the four sides (Compose's PaddingValues, as layout.Insets). */
typealias Insets = androidx.compose.foundation.layout.PaddingValues
