/*
 * Runs the bouncer model's state processing inside a coroutine, with the controller as its
 * handler; the scope argument goes unused.
 */
package com.yandex.passport.internal.ui.bouncer

import com.yandex.passport.internal.ui.bouncer.model.BouncerModel
import kotlinx.coroutines.CoroutineScope

class BouncerDelegateCoroutine(
    private val state: BouncerModel,
    private val handler: BouncerController,
) {
    suspend fun run(scope: CoroutineScope) {
        // Never returns normally.
        state.processState(handler)
    }
}
