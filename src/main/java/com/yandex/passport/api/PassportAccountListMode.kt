package com.yandex.passport.api

/**
 * How the account list of the sign-in screen is shown. Parcels carry it by name. FULLSCREEN (the
 * default of LoginProperties and its builder) is the one mode the callers name; the loading screen
 * shows its background only in it.
 */
enum class PassportAccountListMode {
    FULLSCREEN,
}
