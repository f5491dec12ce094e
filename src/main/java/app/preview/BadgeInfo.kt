package app.preview

/**
 * A downloadable theme's preview info (BuiltInThemeItem.theme, DownloadableThemeItem's light and dark themes):
 * the preview its storage made of the theme's preview source, and the height it is drawn at. The theme card
 * hands it to its preview callback as it is.
 */
data class BadgeInfo(
    @JvmField val preview: Any?,
    @JvmField val heightSpec: HeightSpec,
) {
    companion object {
        /** The preview info of a theme's converted preview, drawn at [heightSpec] (ThemeListLoader.loadThemes). */
        @JvmStatic
        fun create(preview: Any?, heightSpec: HeightSpec): BadgeInfo = BadgeInfo(preview, heightSpec)
    }
}
