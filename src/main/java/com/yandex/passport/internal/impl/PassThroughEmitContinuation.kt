package com.yandex.passport.internal.impl

import kotlinx.coroutines.flow.FlowCollector as c0_2

/**
 * Passes the value through untouched, without a cast or Result wrapping.
 */
internal suspend fun c0_2<Any?>.passThroughValue(value: Any?) {
    emit(value)
}
