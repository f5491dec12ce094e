/*
 * Collects the view model's UI states and passes each one to handleState.
 */
package com.yandex.passport.internal.ui.challenge.delete

internal suspend fun DeleteForeverActivity.collectDeleteState() {
    viewModel.uiState.collect { state ->
        handleState(state)
    }
}
