package com.yandex.passport.internal.ui.bouncer

import com.yandex.passport.common.mvi.BaseAnimator
import com.yandex.passport.internal.ui.bouncer.model.BouncerModel
import kotlinx.coroutines.CoroutineScope

class BouncerStateCollector(
    private val state: BouncerModel,
    private val deps: BouncerWishRouter,
) {
    suspend fun collect(scope: CoroutineScope) {
        val store: BaseAnimator = state
        // Each routed wish is handed to the store together with its own event sink.
        val emitEvent = store.events::emit
        // Wishes are applied one at a time in the order they are collected, and this call stays
        // suspended while the source keeps producing.
        deps.wishes.collect { wish: BouncerEffect ->
            store.applyState(wish, emitEvent)
        }
    }
}
