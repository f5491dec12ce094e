package com.yandex.passport.internal.impl

import kotlinx.coroutines.flow.FlowCollector as c0_2

/**
 * Forwards any value, null included, to a without a cast or check.
 */
internal suspend fun c0_2<Any?>.emitRawValue(value: Any?) {
    emit(value)
}
