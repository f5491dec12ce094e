package com.yandex.passport.internal.methods.performer

import com.yandex.passport.common.domain.collectFlow
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.methods.GetLocationIdMethod
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class UidToStringContinuation(
    private val performer: GetLocationIdPerformer,
    private val request: GetLocationIdMethod
) : suspend (CoroutineScope) -> Any? {
    /** The form the performer builds it in (as the block it runs; the continuation is not kept). */
    constructor(performer: GetLocationIdPerformer, request: GetLocationIdMethod, completion: Continuation<*>?) : this(performer, request)

    override suspend fun invoke(scope: CoroutineScope): Any? = run()

    suspend fun run(): Result<String> {
        // mapCatching turns an exception from toString into a failed Result.
        return performer.screenDelegate.collectFlow(
            request.uidParam.value as Uid
        ).mapCatching { it.toString() }
    }
}

/** The performer's use case under the name the continuation calls it by. */
private val GetLocationIdPerformer.screenDelegate get() = getLocationIdUseCase
