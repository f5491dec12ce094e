@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package Ja

/** The functions the tree calls through this shrunk class, under their shrunk names. */
object d_2 {
    /**
     * The bottom system bar's height in dp where the composition is shown (the snackbar host keeps
     * above it): the root window insets of the composition's view.
     */
    @JvmStatic
    fun B(composer: androidx.compose.runtime.Composer): Float {
        val view = composer.consume(androidx.compose.ui.platform.LocalView)
        val insets = androidx.core.view.ViewCompat.getRootWindowInsets(view)
            ?.getInsets(androidx.core.view.WindowInsetsCompat.Type.navigationBars())
        return (insets?.bottom ?: 0) / view.resources.displayMetrics.density
    }
}
