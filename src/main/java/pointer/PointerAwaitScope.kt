package pointer

/** Compose's pointer event await scope, under the name the gesture coroutines use. */
typealias PointerAwaitScope = androidx.compose.ui.input.pointer.AwaitPointerEventScope
