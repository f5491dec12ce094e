/*
 * A UI state that shows an error by tag and description, with an optional throwable.
 */
package com.yandex.passport.internal.ui.bouncer.model

internal data class ErrorUiState(
    val tag: String,
    val description: String,
    val throwable: Throwable?,
) : BouncerUiState {
    override fun toString(): String = "Error(tag=$tag, description=$description, throwable=$throwable)"
}
