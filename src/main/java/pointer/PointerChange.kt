package pointer

/** Compose's pointer input change, under the name the gesture lambdas use. */
typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange
