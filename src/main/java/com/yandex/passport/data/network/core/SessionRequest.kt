package com.yandex.passport.data.network.core

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.coroutine.CoroutineDispatchers2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Runs the backend calls made with an account's master token (the process component builds it
 * from the dispatchers and the master token tombstone manager, ApiClientFactory kind 6): each
 * call's block runs on the IO dispatcher and its result is handed back as it is. A rejected token
 * is the tombstone manager's to answer ([errorMapper]; it declares no members yet).
 */
class SessionRequest(
    @JvmField val coroutineDispatchers: CoroutineDispatchers,
    @JvmField val errorMapper: ErrorMapper,
) : RequestProcessor {
    /** Makes [state]'s call and gives its result. */
    suspend fun sendSession(state: SessionState): Any? {
        val dispatcher = (coroutineDispatchers as? CoroutineDispatchers2)?.ioDispatcher ?: Dispatchers.IO
        return withContext(dispatcher) { state.block.invoke(state.params) }
    }

    /**
     * [sendSession] in the compiled form the Java requests call it by (the continuation first):
     * gives its result, or the suspension marker while it runs.
     */
    override fun execute(continuation: Continuation<Any?>, state: SessionState): Any? {
        val call: suspend () -> Any? = { sendSession(state) }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }
}
