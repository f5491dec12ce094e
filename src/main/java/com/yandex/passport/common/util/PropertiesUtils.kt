package com.yandex.passport.common.util

import com.yandex.passport.internal.properties.BindPhoneProperties
import com.yandex.passport.internal.properties.UserMenuProperties
import com.yandex.passport.internal.properties.WebAmProperties

/** The conversions of the properties a host hands in that the SDK's converters call. */
object PropertiesUtils {
    /** The web-am properties as the SDK keeps them (PassportUtils.copyWebAmProperties). */
    @JvmStatic
    fun convertWebAmProperties(properties: WebAmProperties): WebAmProperties = PassportUtils.copyWebAmProperties(properties)
}

/** The extra parameters a bind-phone request carries (its headers). */
internal val BindPhoneProperties.extraParams: LinkedHashMap<String, String> get() = this.headers

/** The extra parameters of the user menu's web page (its custom web params). */
internal val UserMenuProperties.extraParams: LinkedHashMap<String, String> get() = this.customWebParams
