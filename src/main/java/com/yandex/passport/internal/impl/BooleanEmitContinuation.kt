package com.yandex.passport.internal.impl

import kotlinx.coroutines.flow.FlowCollector as c0_2

/**
 * Passes the flag to a as is, with no Result wrapping.
 */
internal suspend fun c0_2<Any?>.emitBoolean(flag: Boolean) {
    emit(flag)
}
