package B0

/** compose-ui's MeasurePolicy under the shrunk name the code declares it by (`B0.J_2`). */
typealias J_2 = androidx.compose.ui.layout.MeasurePolicy
