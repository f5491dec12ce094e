package com.yandex.passport.internal.ui.challenge

/** The challenge check has started (ChallengeModel publishes it before each check). */
object ChallengeStart : ChallengeState
