package com.yandex.passport.internal.impl

import com.yandex.passport.api.FlagError
import com.yandex.passport.api.FlagFalse
import com.yandex.passport.api.FlagForbidden
import com.yandex.passport.api.FlagResult
import com.yandex.passport.api.FlagTrue
import com.yandex.passport.api.exception.ActionForbiddenException
import kotlinx.coroutines.flow.FlowCollector as c0_2

/**
 * Null or a non-FlagResult fails the cast before a is called. Otherwise every flag outcome becomes
 * a Result.
 */
internal suspend fun c0_2<Any?>.emitBooleanResult(result: Any?) {
    emit(
        when (val apiResult = result as FlagResult) {
            FlagFalse -> Result.success(false)
            FlagTrue -> Result.success(true)
            is FlagError -> Result.failure(apiResult.throwable)
            FlagForbidden -> Result.failure(ActionForbiddenException())
        }
    )
}
