package settings

/**
 * What the main keyboard view is set up with: key previews, gesture input over the main
 * dictionary, and the colour of the navigation bar under it.
 */
class MainKeyboardViewSettings(
    @JvmField val mainDictionaryAvailable: Boolean,
    @JvmField val keyPreviewPopupEnabled: Boolean,
    @JvmField val keyPreviewPopupDismissDelay: Long,
    @JvmField val gestureInputEnabled: Boolean,
    @JvmField val gesturePreviewTrailEnabled: Boolean,
    @JvmField val coloredNavigationBar: Boolean
)
