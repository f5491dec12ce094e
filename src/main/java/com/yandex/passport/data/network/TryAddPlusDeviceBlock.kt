package com.yandex.passport.data.network

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The call of [request] for [params] as the block LambdaDispatcher's index 1 runs blocking (the
 * try-to-add-Plus-device call made through the master-token session runner).
 */
class TryAddPlusDeviceBlock(
    private val request: TryAddPlusDeviceApiRequest,
    private val params: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = request.execute(params)
}
