package graphics

/** A theme colour (a packed Compose colour, as the theme keeps them) as an ARGB int. */
fun Long.colorByFlags(): Int = ColorUtils.toArgb(this)

/** The same, under the name the suggestion and navigation views call it by. */
fun Long.toArgb(): Int = ColorUtils.toArgb(this)
