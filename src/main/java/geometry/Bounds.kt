package geometry

/** Compose's rectangle (left, top, right, bottom in floats). */
typealias Bounds = androidx.compose.ui.geometry.Rect
