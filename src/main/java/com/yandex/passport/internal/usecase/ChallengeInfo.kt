package com.yandex.passport.internal.usecase

/** What a challenge lookup finds for an account (ChallengeModel decides by it). */
sealed class ChallengeInfo

/** No challenge is pending: the account may go on. */
object ChallengeNone : ChallengeInfo()

/** The challenge was finished without being passed. */
class ChallengeFinished : ChallengeInfo()

/** A challenge is pending and has to be passed on its web page. */
class ChallengeAction : ChallengeInfo()
