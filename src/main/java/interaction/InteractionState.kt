package interaction

/** Compose's mutable interaction source, under the name the text field lambdas use. */
typealias InteractionState = androidx.compose.foundation.interaction.MutableInteractionSource
