package com.yandex.passport.data.network.core

import kotlin.coroutines.Continuation

/**
 * Runs a request's call made with an account's master token (SessionRequest does), in the
 * compiled form the Java requests call it by: the continuation first, then the call's state.
 */
interface RequestProcessor {
    fun execute(continuation: Continuation<Any?>, state: SessionState): Any?
}
