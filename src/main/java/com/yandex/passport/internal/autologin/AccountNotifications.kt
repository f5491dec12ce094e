package com.yandex.passport.internal.autologin

import com.yandex.passport.api.PassportAccount
import kotlinx.coroutines.flow.FlowCollector

/** Hands [account] on as the auto-login's successful result ([channel] is the host's result flow). */
internal suspend fun notifyAccount(channel: FlowCollector<Any?>, account: PassportAccount) {
    channel.emit(Result.success(account))
}
