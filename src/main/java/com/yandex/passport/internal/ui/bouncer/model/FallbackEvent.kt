/*
 * A bouncer action that wraps a fallback UI state and nests that state's text in its own.
 */
package com.yandex.passport.internal.ui.bouncer.model

/**
 * Calls on fallback request.
 */
internal data class FallbackEvent(val fallback: FallbackUiState) : BouncerAction {
    override fun toString(): String = "Fallback(fallback=$fallback)"
}
