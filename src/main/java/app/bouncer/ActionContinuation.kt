/*
 * Turns a bouncer action into its UI effect: ShowDebugMenuPrompt shows the debug menu prompt
 * through the given snackbar state and translator.
 */
package app.bouncer

import app.compose.screens.SnackbarState
import app.ui.main.UiUtils

internal suspend fun handleDebugMenuPrompt(
    bouncerAction: BouncerAction,
    snackbarState: SnackbarState,
    translator: () -> Unit,
) {
    when (bouncerAction) {
        BouncerAction.ShowDebugMenuPrompt -> UiUtils.showDebugMenuPrompt(snackbarState, translator)
    }
}
