package com.yandex.passport.api

/** The sign-in SDK's PassportAccount under the shrunk name the settings screen's account handler casts to (`com.yandex.passport.api.i`). */
typealias i = PassportAccount
