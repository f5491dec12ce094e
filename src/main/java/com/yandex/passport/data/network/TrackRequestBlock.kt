package com.yandex.passport.data.network

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The call of [repository] for [params] as the block LambdaDispatcher's index 0 runs blocking
 * (the account's response call made through the master-token session runner).
 */
class TrackRequestBlock(
    private val repository: TrackRepository,
    private val params: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.execute(params)
}
