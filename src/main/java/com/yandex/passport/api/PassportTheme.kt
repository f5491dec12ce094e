package com.yandex.passport.api

/**
 * The theme of the SDK's screens.
 */
enum class PassportTheme {
    LIGHT,
    DARK,
    LIGHT_CUSTOM,
    FOLLOW_SYSTEM,
}
