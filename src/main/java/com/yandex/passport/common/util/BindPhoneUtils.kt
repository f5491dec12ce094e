package com.yandex.passport.common.util

import com.yandex.passport.internal.database.AbstractEncoder
import com.yandex.passport.internal.properties.BindPhoneProperties

/** Copies of the bind-phone properties a host hands in (the uid and web-am properties copied too). */
object BindPhoneUtils {
    @JvmStatic
    fun copyProperties(properties: BindPhoneProperties): BindPhoneProperties = AbstractEncoder.copyBindPhoneProperties(properties)
}
