package com.yandex.passport.internal.impl

import kotlinx.coroutines.flow.FlowCollector as c0_2

/**
 * Forwards the value unchanged, null included, with no type check.
 */
internal suspend fun c0_2<Any?>.emitAnyValue(value: Any?) {
    emit(value)
}
