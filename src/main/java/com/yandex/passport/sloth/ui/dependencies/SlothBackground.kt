package com.yandex.passport.sloth.ui.dependencies

/**
 * The background of a sloth screen's frame: a drawable resource ([ResourceBackground]), or else the
 * theme's background colour.
 */
interface SlothBackground

/** The frame's background is this drawable resource. */
data class ResourceBackground(@JvmField val resId: Int) : SlothBackground

/** The frame keeps the theme's background colour. */
object ThemeBackground : SlothBackground
