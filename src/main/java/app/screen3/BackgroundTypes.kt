package app.screen3

import app.ui4.ThemeConfig

/**
 * The background kind of a theme, as the theme editor's save event reports it before and after an
 * edit ("background_type_day"/"background_type_night"): an image for a theme with a background
 * image, a plain color otherwise, nothing for no theme.
 */
object BackgroundTypes {
    enum class Type { COLOR, IMAGE }

    @JvmStatic
    fun classify(theme: ThemeConfig?): Type? = when {
        theme == null -> null
        theme.palette != null -> Type.IMAGE
        else -> Type.COLOR
    }

    /** The reported name of a kind: "color" or "image"; null for none. */
    @JvmStatic
    fun nameOf(type: Type?): String? = type?.name?.lowercase()
}
