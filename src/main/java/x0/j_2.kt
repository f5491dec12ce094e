package x0

/** compose-ui's PointerEventPass under its shrunk name (`x0.j_2.Main`). */
typealias j_2 = androidx.compose.ui.input.pointer.PointerEventPass
