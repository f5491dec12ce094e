/*
 * This challenge state holds the loaded spec and is emitted by handleChallengeAction.
 */
package com.yandex.passport.internal.ui.challenge

internal data class Web(val data: ChallengeSpec) : ChallengeState
