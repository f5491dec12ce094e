package B0

/** compose-ui's Placeable under the shrunk name the merged layout lambdas cast to (`B0.W_2`). */
typealias W_2 = androidx.compose.ui.layout.Placeable
