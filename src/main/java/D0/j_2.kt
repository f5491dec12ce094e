package D0

/** The node factory of ComposeUiNode (D0.k_2.b, () -> ComposeUiNode) under the shrunk name the code declares it by; ComposeUiNode itself is the library's internal type. */
typealias j_2 = Function0<Any>
