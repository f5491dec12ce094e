/*
 * A bouncer action that wraps a single challenge result type value.
 */
package com.yandex.passport.internal.ui.bouncer.model

internal data class ProcessUiEvent(val event: ChallengeResultType) : BouncerAction {
    override fun toString(): String = "ProcessEvent(event=$event)"
}
