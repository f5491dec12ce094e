package x0

/** compose-ui's PointerInputChange under the shrunk name the merged pointer lambdas cast to (`x0.q`). */
typealias q = androidx.compose.ui.input.pointer.PointerInputChange

/** PointerInputChange.consume() under its shrunk name (`import x0.a`). */
fun androidx.compose.ui.input.pointer.PointerInputChange.a() = consume()

/** PointerInputChange.isConsumed under its shrunk name. */
fun androidx.compose.ui.input.pointer.PointerInputChange.b(): Boolean = isConsumed

/** PointerInputChange.previousPressed under its shrunk field name. */
val androidx.compose.ui.input.pointer.PointerInputChange.h: Boolean get() = previousPressed

/** PointerInputChange.pressed under its shrunk field name. */
val androidx.compose.ui.input.pointer.PointerInputChange.d: Boolean get() = pressed
/** The pointer's position, packed (`import x0.c`). */
val androidx.compose.ui.input.pointer.PointerInputChange.c: Long get() = position.packedValue
