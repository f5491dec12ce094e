package vh

/** The theme list's item kind under its shrunk name: app.preview.BuiltInThemeItem, a downloadable set's theme (chosen c, preview info d). */
typealias d_2 = app.preview.BuiltInThemeItem
