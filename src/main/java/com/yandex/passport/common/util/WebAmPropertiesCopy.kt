package com.yandex.passport.common.util

import com.yandex.passport.internal.properties.WebAmProperties

/** A copy of the web-am properties a host hands in (PassportUtils.copyWebAmProperties), for the callers that import it as a function. */
fun copyWebAmProperties(webAmProperties: WebAmProperties): WebAmProperties = PassportUtils.copyWebAmProperties(webAmProperties)
