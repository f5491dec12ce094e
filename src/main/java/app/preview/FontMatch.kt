package app.preview

import app.ui4.ThemeSpec

/**
 * A downloadable theme found by name (ThemeRepository.findFontForName): the theme as the lists show
 * it and the name of the font it is shown with.
 */
data class FontMatch(val theme: ThemeSpec, val fontName: String?)
