package graphics

/** Compose graphics' Brush (a solid colour or a gradient a shape is filled with). */
typealias FillBrush = androidx.compose.ui.graphics.Brush
