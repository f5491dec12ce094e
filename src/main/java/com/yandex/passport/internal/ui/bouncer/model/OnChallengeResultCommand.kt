/*
 * A bouncer command that carries a challenge outcome as a boolean, together with the account uid
 * and the theme.
 */
package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.api.PassportTheme
import com.yandex.passport.internal.entities.Uid

internal data class OnChallengeResultCommand(val uid: Uid, val result: Boolean, val theme: PassportTheme) : BouncerCommand {
    override fun toString(): String = "OnChallengeResult(uid=$uid, result=$result, theme=$theme)"
}
