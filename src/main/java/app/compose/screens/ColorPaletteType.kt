package app.compose.screens

/** "ColorPalette" as a type: material3's ColorScheme (the colour getters are in ColorPalette.kt). */
typealias ColorPalette = androidx.compose.material3.ColorScheme
