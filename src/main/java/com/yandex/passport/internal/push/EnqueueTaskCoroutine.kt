package com.yandex.passport.internal.push

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * PushTaskDispatcher's in-process mode: the block that runs [handler]'s push task right here
 * instead of enqueueing its intent to the registration service.
 */
internal class EnqueueTaskCoroutine(
    private val dispatcher: PushTaskDispatcher,
    private val handler: PushMessageHandler,
) : suspend (CoroutineScope) -> Unit {
    /** The form the dispatcher builds it in (the continuation is not kept). */
    constructor(dispatcher: PushTaskDispatcher, handler: PushMessageHandler, completion: Continuation<*>?) : this(dispatcher, handler)

    override suspend fun invoke(scope: CoroutineScope) {
        handler.createTask()?.run()
    }
}
