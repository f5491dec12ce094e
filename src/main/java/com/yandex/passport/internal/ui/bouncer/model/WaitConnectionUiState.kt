/*
 * A UI state that holds a flag to hide the close button and a ConnectionInteractor.
 */
package com.yandex.passport.internal.ui.bouncer.model

import connection.ConnectionInteractor

internal data class WaitConnectionUiState(val hideCloseButton: Boolean, val interactor: ConnectionInteractor) : BouncerUiState {
    override fun toString(): String = "WaitConnection(hideCLoseButton=$hideCloseButton, interactor=$interactor)"
}
