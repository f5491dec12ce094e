package app.preview

/** A downloadable theme's preview info (BuiltInThemeItem.theme) under the shrunk name the theme cards use. */
typealias y_2 = BadgeInfo
