package com.yandex.passport.internal.ui

/**
 * A failed sign-in step as a screen reports it: the error code it is shown and reported by
 * (reason) and the failure itself.
 */
data class AuthError(val reason: String, val throwable: Throwable)
