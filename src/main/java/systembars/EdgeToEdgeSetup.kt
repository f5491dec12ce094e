package systembars

import android.content.res.Configuration
import android.content.res.Resources
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge

/*
 * The settings activity's edge-to-edge system bars (De.SwitchingFunctionAdapter kinds 0/1, as the
 * settings' dark or light theme is forced): androidx.activity's enableEdgeToEdge and SystemBarStyle
 * in the compiled form the callers use.
 */

/** Whether the bars' content is for a dark background, read from the resources. */
object DarkModeDetector {
    @JvmField val DARK: (Resources) -> Boolean = { true }
    @JvmField val LIGHT: (Resources) -> Boolean = { false }
    @JvmField val SYSTEM: (Resources) -> Boolean = {
        it.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }
}

/**
 * A system bar style: its scrims for light and dark mode, and nightMode UI_MODE_NIGHT_YES (2, always
 * dark: SystemBarStyle.dark), UI_MODE_NIGHT_NO (1, always light: SystemBarStyle.light) or 0
 * (following the system: SystemBarStyle.auto, [detectDarkMode] telling which it is).
 */
fun BarStyle(lightScrim: Int, darkScrim: Int, nightMode: Int, detectDarkMode: (Resources) -> Boolean): SystemBarStyle =
    when (nightMode) {
        Configuration.UI_MODE_NIGHT_YES -> SystemBarStyle.dark(lightScrim)
        Configuration.UI_MODE_NIGHT_NO -> SystemBarStyle.light(lightScrim, darkScrim)
        else -> SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode)
    }

object EdgeToEdgeSetup {
    /**
     * enableEdgeToEdge(statusBarStyle) with its defaults mask: bit 0 set (or no style) = the library's
     * default status bar style; the navigation bar always takes the library's default (bit 1).
     */
    @JvmStatic
    fun enable(activity: ComponentActivity, statusBarStyle: SystemBarStyle?, mask: Int) {
        if (mask and 1 != 0 || statusBarStyle == null) {
            activity.enableEdgeToEdge()
        } else {
            activity.enableEdgeToEdge(statusBarStyle)
        }
    }
}
