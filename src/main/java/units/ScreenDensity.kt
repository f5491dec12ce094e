package units

/** Compose's density (dp and sp to px), under the name the measure lambdas use. */
typealias ScreenDensity = androidx.compose.ui.unit.Density
