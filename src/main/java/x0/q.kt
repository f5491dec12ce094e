package x0

/** compose-ui's PointerInputChange under the shrunk name the merged pointer lambdas cast to (`x0.q`). */
typealias q = androidx.compose.ui.input.pointer.PointerInputChange

/** PointerInputChange.consume() under its shrunk name (`import x0.a`). */
fun androidx.compose.ui.input.pointer.PointerInputChange.a() = consume()

/** The pointer's position, packed (`import x0.c`). */
val androidx.compose.ui.input.pointer.PointerInputChange.c: Long get() = position.packedValue
