package com.yandex.passport.internal.methods.performer

import com.yandex.passport.internal.methods.GetLocationIdMethod

internal class UidToStringContinuation(
    private val performer: GetLocationIdPerformer,
    private val request: GetLocationIdMethod
) {
    suspend fun run(): Result<String> {
        // mapCatching turns an exception from toString into a failed Result.
        return performer.screenDelegate.collectFlow(
            request.uidParam.value
        ).mapCatching { it.toString() }
    }
}
