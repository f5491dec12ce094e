package com.yandex.passport.internal.impl

import com.yandex.passport.api.LoginResult as AuthApiResult
import kotlinx.coroutines.flow.FlowCollector as c0_2

/**
 * Forwards the raw AuthApiResult to a; no mapping into Result happens here.
 */
internal suspend fun c0_2<Any?>.emitProviderResult(value: AuthApiResult) {
    emit(value)
}
