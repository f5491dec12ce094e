package xh

/** The theme editor's day/night tab (ThemeMode) under its shrunk name. */
typealias c_2 = app.theme.compose.ThemeMode
