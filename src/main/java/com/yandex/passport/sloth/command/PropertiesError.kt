package com.yandex.passport.sloth.command

/**
 * Answered to the page when the app's account settings (PassportProperties) are not set up, so
 * the page can show its error and ask again later.
 * MISSING: no properties were given to the SDK.
 */
enum class PropertiesError : RetryableError {
    MISSING;

    override val errorName: String get() = name
}
