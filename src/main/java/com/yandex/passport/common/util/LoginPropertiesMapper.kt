package com.yandex.passport.common.util

import com.yandex.passport.api.limited.LoginPropertiesSource
import com.yandex.passport.internal.properties.LoginProperties

/** Turns the sign-in properties a host hands in into the SDK's LoginProperties (PassportUtils.toLoginProperties). */
object LoginPropertiesMapper {
    @JvmStatic
    fun toLoginProperties(source: LoginPropertiesSource?): LoginProperties =
        PassportUtils.toLoginProperties(requireNotNull(source) { "No login properties given" })
}
