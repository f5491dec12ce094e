package graphics

/** A theme colour (a packed Compose colour, as the theme keeps them) as an ARGB int. */
fun Long.colorByFlags(): Int = ColorUtils.toArgb(this)
