package interaction

/** Compose's interaction source, under the name the selectable content uses. */
typealias InteractionSource = androidx.compose.foundation.interaction.InteractionSource
