package com.yandex.passport.internal.impl

import ja.c0_2

/**
 * Passes the value through untouched, without a cast or Result wrapping.
 */
internal suspend fun c0_2<Any?>.passThroughValue(value: Any?) {
    a(value)
}
