package units

/** Compose's Dp under the name the measure and offset lambdas read it by. */
typealias DpValue = androidx.compose.ui.unit.Dp
