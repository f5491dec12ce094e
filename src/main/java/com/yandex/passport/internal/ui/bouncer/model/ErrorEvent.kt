/*
 * A bouncer action that reports an error by tag and description, with an optional throwable.
 */
package com.yandex.passport.internal.ui.bouncer.model

internal data class ErrorEvent(
    val tag: String,
    val description: String,
    val throwable: Throwable?,
) : BouncerAction {
    override fun toString(): String = "Error(tag=$tag, description=$description, th=$throwable)"
}
