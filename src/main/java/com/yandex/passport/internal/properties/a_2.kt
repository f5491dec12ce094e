package com.yandex.passport.internal.properties

import com.yandex.passport.api.PassportTheme
import com.yandex.passport.api.limited.LoginPropertiesSource
import com.yandex.passport.internal.entities.Uid

/**
 * What an "account not authorized" request is made of, as a configure lambda fills it in (shrunk
 * name): [a] the account, [b] the theme, [c] the sign-in properties to sign in again with.
 */
class a_2 {
    @JvmField
    var a: Uid? = null

    @JvmField
    var b: PassportTheme = PassportTheme.FOLLOW_SYSTEM

    @JvmField
    var c: LoginPropertiesSource? = null
}
