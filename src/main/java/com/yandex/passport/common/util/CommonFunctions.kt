package com.yandex.passport.common.util

/** The login-properties conversion under the name CommonUtils calls it by. */
typealias CommonFunctions = LoginPropertiesMapper
