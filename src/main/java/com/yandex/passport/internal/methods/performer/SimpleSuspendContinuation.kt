package com.yandex.passport.internal.methods.performer

internal class SimpleSuspendContinuation(
    private val performer: SimplePerformer,
) {
    /**
     * Returns whatever the delegate collects for a Unit input.
     */
    suspend fun run(): Any {
        return performer.screenDelegate.collectFlow(Unit)
    }
}
