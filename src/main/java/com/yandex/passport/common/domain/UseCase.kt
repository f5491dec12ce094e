package com.yandex.passport.common.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * A use case of the SDK: execute does the work, and calling the use case (useCase(params)) runs
 * execute on the dispatcher it was built with.
 */
abstract class UseCase<in P, out R>(private val dispatcher: CoroutineDispatcher) {

    abstract suspend fun execute(params: P): R

    suspend operator fun invoke(params: P): R = withContext(dispatcher) { execute(params) }

    /** The same call, under the name some callers use (useCase.run(params)). */
    suspend fun run(params: P): R = invoke(params)
}
