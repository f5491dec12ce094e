package com.yandex.passport.api

import com.yandex.passport.internal.Environment

/** The backends a host application can name through the public API, each with the library's own [environment]. */
enum class PassportEnvironment(@JvmField val environment: Environment) {
    PRODUCTION(Environment.PRODUCTION),
    TEAM_PRODUCTION(Environment.TEAM_PRODUCTION),
    TESTING(Environment.TESTING),
    TEAM_TESTING(Environment.TEAM_TESTING),
    RC(Environment.RC),
}
