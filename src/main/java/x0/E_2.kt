package x0

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass

/** compose-ui's AwaitPointerEventScope under its shrunk name (`x0.E_2`). */
typealias E_2 = AwaitPointerEventScope

/** awaitPointerEvent(pass) under its shrunk name. */
suspend fun AwaitPointerEventScope.a(pass: PointerEventPass): PointerEvent = awaitPointerEvent(pass)
