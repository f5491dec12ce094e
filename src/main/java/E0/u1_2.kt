@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package E0

/** compose-ui's AndroidComposeView (the view that hosts a composition) under its shrunk name (`E0.u1_2`). */
typealias u1_2 = androidx.compose.ui.platform.AndroidComposeView
