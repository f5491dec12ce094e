/*
 * Collects delete states while the activity is at least CREATED, and restarts collection each time
 * it reaches that state again.
 */
package com.yandex.passport.internal.ui.challenge.delete

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun DeleteForeverActivity.observeWhileCreated() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        collectDeleteState()
    }
}
