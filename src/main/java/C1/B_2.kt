package C1

import android.view.WindowInsetsController

/** The window-insets functions the tree calls through this shrunk class, under their shrunk names. */
object B_2 {
    /** Clears the light-status-bar appearance: the status bar's icons become light again (API 30). */
    @JvmStatic
    fun v(controller: WindowInsetsController) =
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
}
