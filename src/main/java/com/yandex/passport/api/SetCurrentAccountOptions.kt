package com.yandex.passport.api

import com.yandex.passport.internal.entities.Uid

/** What a request to make an account the current one carries: the account and how progress is shown meanwhile. */
interface SetCurrentAccountOptions {
    val uid: Uid

    fun progressOptions(): ProgressOptions
}
