package navbar

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsetsController

/** The navigation bar under the keyboard window, drawn to match the keyboard's background. */
object NavBarColorUtils {

    /**
     * Light means dark navigation buttons, for a light background. Nothing happens without a
     * window.
     */
    @JvmStatic
    fun setLightNavigationBar(window: Window?, light: Boolean) {
        if (window == null) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = window.insetsController ?: return
            val flag = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
            controller.setSystemBarsAppearance(if (light) flag else 0, flag)
        } else {
            val decorView = window.decorView
            @Suppress("DEPRECATION")
            val flags = decorView.systemUiVisibility
            @Suppress("DEPRECATION")
            decorView.systemUiVisibility = if (light) {
                flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else {
                flags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            }
        }
    }
}
