package B

/** Compose's MutableInteractionSource under its shrunk name (Kotlin callers; Java files cannot see a type alias). */
typealias k_2 = androidx.compose.foundation.interaction.MutableInteractionSource
