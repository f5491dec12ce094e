package com.yandex.passport.internal.impl

import com.yandex.passport.api.AccountAuthenticated
import com.yandex.passport.api.AccountState
import flow.ValueEmitter

internal suspend fun emitIsAccount(collector: ValueEmitter<Boolean>, value: AccountState) {
    // Any state other than AccountAuthenticated emits false, never an error.
    collector.emit(value is AccountAuthenticated)
}
