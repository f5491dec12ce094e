package pointer

/** Compose's pointer event (the changes of one dispatch), under the name the gesture coroutines use. */
typealias PointerEventBatch = androidx.compose.ui.input.pointer.PointerEvent
