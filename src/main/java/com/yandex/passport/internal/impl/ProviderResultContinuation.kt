package com.yandex.passport.internal.impl

import com.yandex.passport.api.AuthApiResult
import ja.c0_2

/**
 * Forwards the raw AuthApiResult to a; no mapping into Result happens here.
 */
internal suspend fun c0_2<Any?>.emitProviderResult(value: AuthApiResult) {
    a(value)
}
