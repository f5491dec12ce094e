package screen

/**
 * Equality and hashCode cover id, type and title, and title may be null.
 */
data class ScreenInfo(val id: String, val type: String, val title: String?)
{
    companion object {
        /** The display metrics of the device's screen (density, size in pixels), from the system resources. */
        @JvmStatic
        val displayMetrics: android.util.DisplayMetrics
            get() = android.content.res.Resources.getSystem().displayMetrics
    }
}
