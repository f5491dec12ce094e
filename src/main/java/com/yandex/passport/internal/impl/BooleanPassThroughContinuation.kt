package com.yandex.passport.internal.impl

import kotlinx.coroutines.flow.FlowCollector as c0_2

/**
 * Forwards the flag unchanged; unlike emitBooleanResult, there is no FlagResult mapping.
 */
internal suspend fun c0_2<Any?>.passThroughBoolean(flag: Boolean) {
    emit(flag)
}
