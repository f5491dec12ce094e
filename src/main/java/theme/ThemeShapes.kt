package theme

/** The shapes a themed component takes (Material 3's Shapes). */
typealias ThemeShapes = androidx.compose.material3.Shapes
