package vh

/** The theme list's item kind under its shrunk name: app.preview.LightDarkThemeItem, a theme with a day and a night variant (previews c, d). */
typealias c_2 = app.preview.LightDarkThemeItem
