/*
 * A UI state that holds a challenge spec, an account uid and a theme; the generated equals and
 * hashCode use all three values.
 */
package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.api.PassportTheme
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.ui.challenge.ChallengeSpec

internal data class ChallengeUiState(
    val webCase: ChallengeSpec,
    val uid: Uid,
    val theme: PassportTheme,
) : BouncerUiState {
    override fun toString(): String = "Challenge(webCase=$webCase, uid=$uid, theme=$theme)"
}
