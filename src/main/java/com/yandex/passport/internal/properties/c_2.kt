package com.yandex.passport.internal.properties

import com.yandex.passport.api.PassportTheme
import com.yandex.passport.internal.entities.Filter
import com.yandex.passport.internal.entities.Uid

/**
 * The sign-in properties that a configure lambda fills in (shrunk name): [f] the theme, [b] the
 * account filter (must be set), [h] the account to select. com.yandex.passport.common.util.i.o
 * builds the LoginProperties from them.
 */
class c_2 {
    @JvmField
    var f: PassportTheme = PassportTheme.FOLLOW_SYSTEM

    @JvmField
    var b: Filter? = null

    @JvmField
    var h: Uid? = null
}
