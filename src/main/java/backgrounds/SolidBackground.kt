package backgrounds

/** A keyboard theme's solid background colour (ThemeConfig.identity: the theme's base colour, packed). */
typealias SolidBackground = app.geometry2.LongValue
