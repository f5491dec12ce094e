package com.yandex.passport.internal.ui

import com.yandex.passport.internal.ui.challenge.ChallengeFragment
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The challenge screen's work while it is started (ChallengeLifecycleCoroutine runs it from each
 * start until the stop): it resolves the challenge.
 */
internal suspend fun ChallengeFragment.ChallengeLifecycleBlock(challenge: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { ChallengeFragment.resolveChallenge(this, challenge, it) }
