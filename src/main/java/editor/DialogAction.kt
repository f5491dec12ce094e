package editor

import themescreen.ThemeViewModel

/** A theme editor dialog's confirm button: kind 1 deletes the theme, kind 2 rolls it back. */
class DialogAction(private val viewModel: ThemeViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> viewModel.onDeleteThemeConfirmed()
            else -> viewModel.onRollbackThemeConfirmed()
        }
    }
}
