package com.yandex.passport.internal.impl

import kotlinx.coroutines.flow.FlowCollector as c0_2

/**
 * Hands the value to a unchanged; null passes through too.
 */
internal suspend fun c0_2<Any?>.emitDirectValue(value: Any?) {
    emit(value)
}
