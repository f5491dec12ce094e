package a1

import androidx.compose.ui.unit.Density

/** Density(density, fontScale) under its shrunk name. */
fun d_2(density: Float, fontScale: Float): Density = Density(density, fontScale)
