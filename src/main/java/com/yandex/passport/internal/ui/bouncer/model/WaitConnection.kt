/*
 * An internal bouncer action that wraps a wait-connection UI state.
 */
package com.yandex.passport.internal.ui.bouncer.model

internal data class WaitConnection(val waitConnection: WaitConnectionUiState) : BouncerAction
