package suggest.view

/**
 * Hears the keyboard dialog's sheet settle: true once it is expanded (shown), false once it is
 * collapsed (put away). The host (KeyboardDialogView.setListener) calls it after its own handling.
 */
fun interface StateRunnable {
    fun run(expanded: Boolean)
}
