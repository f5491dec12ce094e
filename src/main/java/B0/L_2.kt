package B0

/** compose-ui's MeasureScope under the shrunk name the merged layout lambdas cast to (`B0.L_2`). */
typealias L_2 = androidx.compose.ui.layout.MeasureScope

/** Whether the measure runs in the lookahead pass (`import B0.X`). */
fun androidx.compose.ui.layout.MeasureScope.X(): Boolean = isLookingAhead
