package com.yandex.passport.internal.impl

import com.yandex.passport.api.LoginResult as AuthResult
import kotlinx.coroutines.flow.FlowCollector as ValueEmitter

/**
 * Passes every status through unmapped, including cancelled and error results.
 */
internal suspend fun emitStatus(collector: ValueEmitter<AuthResult>, status: AuthResult) {
    collector.emit(status)
}
