package com.yandex.passport.internal

import com.yandex.passport.api.PassportTheme

/** Properties of a screen that is shown in one of the SDK's themes. */
interface ThemeProvider {
    val theme: PassportTheme
}
