package com.yandex.passport.internal.ui.bouncer

import com.yandex.passport.internal.ui.bouncer.model.BouncerCommand
import kotlinx.coroutines.CoroutineScope

class ModelSendCoroutine(
    private val deps: BouncerWishRouter,
    private val event: BouncerCommand,
) : suspend (CoroutineScope) -> Unit {

    /** The form a launch from Java takes: the completion is the launch's own. */
    constructor(deps: BouncerWishRouter, event: BouncerCommand, completion: kotlin.coroutines.Continuation<*>?) : this(deps, event)

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    /**
     * Sends the single command once to the wish router, then returns.
     */
    suspend fun run(scope: CoroutineScope) {
        return deps.wishes.emit(event)
    }
}
