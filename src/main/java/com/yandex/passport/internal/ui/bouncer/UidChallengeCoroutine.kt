/*
 * Reports a challenge outcome to the bouncer. It asks the challenge's dispatcher whether the
 * primary is allowed, then emits an OnChallengeResultCommand onto the router's wishes carrying the
 * uid, that flag and the theme.
 */
package com.yandex.passport.internal.ui.bouncer

import com.yandex.passport.api.PassportTheme as PassportTheme2
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.ui.bouncer.model.OnChallengeResultCommand
import com.yandex.passport.internal.ui.challenge.ChallengeSpec
import kotlinx.coroutines.CoroutineScope

class UidChallengeCoroutine(
    private val wishRouter: BouncerWishRouter,
    private val inputUid: Uid,
    private val challenge: ChallengeSpec,
    private val properties: PassportTheme2,
) {
    suspend fun run(scope: CoroutineScope) {
        val wishes = wishRouter.wishes
        val uid = inputUid
        val ok = challenge.dispatcher.isPrimaryAllowed()
        wishes.emit(OnChallengeResultCommand(uid, ok, properties))
    }
}
