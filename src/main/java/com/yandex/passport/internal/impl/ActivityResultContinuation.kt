package com.yandex.passport.internal.impl

import com.yandex.passport.api.ActivityOutcome as PassportActivityResult
import kotlinx.coroutines.flow.FlowCollector as c0_2

/**
 * Forwards the activity result to a unchanged, without wrapping it in Result.
 */
internal suspend fun c0_2<Any?>.emitActivityResult(value: PassportActivityResult) {
    emit(value)
}
