package x0

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass

/** compose-ui's AwaitPointerEventScope under its shrunk name (`x0.E_2`). */
typealias E_2 = AwaitPointerEventScope

/**
 * awaitPointerEvent(pass) under its shrunk name. Its receiver is declared as the scope's Density so
 * that the merged helpers, which take the scope as a parameter, can call it.
 */
@Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
suspend fun androidx.compose.ui.unit.Density.a(pass: PointerEventPass): PointerEvent =
    (this as AwaitPointerEventScope).awaitPointerEvent(pass)
