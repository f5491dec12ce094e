package vh

/** The theme list's item kind under its shrunk name: app.preview.BadgeData, an item of the theme list (its label c(), its shown mark a()). */
typealias E_2 = app.preview.BadgeData
