/*
 * Requests a track id for the uid in the component's properties. On success, sloth data is built
 * from it and handed to the sloth UI controller. On failure, the error goes to the view model.
 */
package com.yandex.passport.internal.ui.challenge.delete

import com.yandex.passport.sloth.ui.ShowSlothUiData

internal suspend fun DeleteForeverActivity.relogin() {
    val deps = component as DeleteForeverComponent
    val getLocationIdUseCase = deps.getLocationIdUseCase
    val mailishSuid = deps.properties.uid
    val trackIdResult = getLocationIdUseCase(mailishSuid)

    trackIdResult.onSuccess { trackId ->
        val data = viewModel.createSlothData((component as DeleteForeverComponent).properties, trackId)
        (component as DeleteForeverComponent).deleteForeverSlothUi.ui.controller.value
            .handle(ShowSlothUiData(data))
    }

    val error = trackIdResult.exceptionOrNull()
    if (error != null) {
        // Only a repeated failure is reported as ReloginFailed
        if (reloginAttempted) {
            viewModel.dispatch(ReloginFailed(error))
        } else {
            viewModel.reloginFailed()
            // Set after the first failure, so the next failed attempt dispatches ReloginFailed
            // instead.
            reloginAttempted = true
        }
    }
}
