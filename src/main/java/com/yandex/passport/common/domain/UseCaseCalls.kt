package com.yandex.passport.common.domain

import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs a use case that answers a Result itself, as the performers and screens call theirs: its
 * Result, or a failed one for what it throws (cancellation goes on to the caller).
 */
suspend fun <P, R> UseCase<P, Result<R>>.collectFlow(params: P): Result<R> =
    try {
        invoke(params)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
