package com.yandex.passport.internal.impl

import com.yandex.passport.api.LoginSuccess
import flow.ValueEmitter

/**
 * Forwards the result unchanged, failures included; the collector unwraps it.
 */
internal suspend fun emitResult(collector: ValueEmitter<Result<LoginSuccess>>, value: Result<LoginSuccess>) {
    collector.emit(value)
}
