package node

/** A modifier node that takes the platform's text input while focused (compose-ui's PlatformTextInputModifierNode). */
interface LifecycleNode : androidx.compose.ui.platform.PlatformTextInputModifierNode
