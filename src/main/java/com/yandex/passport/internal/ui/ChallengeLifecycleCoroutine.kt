/*
 * Keeps ChallengeLifecycleBlock running with the given challenge while the fragment is at least
 * started, restarting it after each stop.
 */
package com.yandex.passport.internal.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.yandex.passport.internal.ui.challenge.ChallengeFragment

suspend fun ChallengeFragment.ChallengeLifecycleCoroutine(challenge: Any?) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        ChallengeLifecycleBlock(challenge)
    }
}
