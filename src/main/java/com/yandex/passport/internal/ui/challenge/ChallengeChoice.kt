package com.yandex.passport.internal.ui.challenge

import kotlinx.coroutines.CompletableDeferred

/**
 * The user's answer to a web challenge (ChallengeSpec.dispatcher): the challenge screen calls
 * choose once, with true for the primary action; isPrimaryAllowed waits for that answer.
 */
class ChallengeChoice {
    private val answer = CompletableDeferred<Boolean>()

    fun choose(primary: Boolean) {
        answer.complete(primary)
    }

    suspend fun isPrimaryAllowed(): Boolean = answer.await()
}
