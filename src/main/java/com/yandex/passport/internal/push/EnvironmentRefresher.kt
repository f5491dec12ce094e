package com.yandex.passport.internal.push

import com.yandex.passport.internal.Environment

/** What a version migration refreshes for the current environment before it records the new version. */
fun interface EnvironmentRefresher {
    fun refresh(environment: Environment)
}
