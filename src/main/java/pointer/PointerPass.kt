package pointer

/** Compose's pointer event pass, under the name the gesture coroutines use. */
typealias PointerPass = androidx.compose.ui.input.pointer.PointerEventPass
