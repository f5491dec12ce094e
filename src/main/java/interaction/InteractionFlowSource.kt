package interaction

/** Compose's interaction source, under the name the indication factory uses. */
typealias InteractionFlowSource = androidx.compose.foundation.interaction.InteractionSource
