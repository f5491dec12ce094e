package theme

/** The colours a themed component takes (Material 3's ColorScheme). */
typealias ThemeColors = androidx.compose.material3.ColorScheme
