@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package x0

/** compose-ui's pointer input node (Modifier.pointerInput's) under the shrunk name the merged drag lambdas cast to (`x0.G_2`). */
typealias G_2 = androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl
