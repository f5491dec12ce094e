package vh

/** The theme list's item kind under its shrunk name: app.preview.SingleThemeItem, a theme with one variant (its preview c). */
typealias g_2 = app.preview.SingleThemeItem
