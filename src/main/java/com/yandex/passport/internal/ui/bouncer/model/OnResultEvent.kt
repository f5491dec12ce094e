package com.yandex.passport.internal.ui.bouncer.model

/**
 * Calls on successful Bouncer result.
 */
internal data class OnResultEvent(val bouncerResult: BouncerResult) : BouncerAction {
    /**
     * Logs the full bouncerResult through its own toString.
     */
    override fun toString(): String = "OnResult(bouncerResult=$bouncerResult)"
}
