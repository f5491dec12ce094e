package com.yandex.passport.internal.impl

import kotlinx.coroutines.flow.FlowCollector as c0_2

/**
 * Forwards the value to a unchanged, with no cast or check.
 */
internal suspend fun c0_2<Any?>.emitSimpleValue(value: Any?) {
    emit(value)
}
