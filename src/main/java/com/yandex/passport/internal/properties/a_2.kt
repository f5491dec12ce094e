package com.yandex.passport.internal.properties

/** The sign-in properties' builder under its shrunk name (the settings screen's re-login builds its request with it). */
typealias a_2 = LoginPropertiesBuilder
