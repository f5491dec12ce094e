package com.yandex.passport.internal.ui.challenge

/**
 * One step of a challenge check as ChallengeModel publishes it on its events: the web page to
 * pass ([Web]) or the check's result ([ChallengeResult]).
 */
interface ChallengeState
