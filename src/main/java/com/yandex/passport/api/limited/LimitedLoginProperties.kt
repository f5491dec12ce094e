package com.yandex.passport.api.limited

/** The sign-in properties a host hands in (the login-properties source), under the public API's name. */
typealias LimitedLoginProperties = LoginPropertiesSource
