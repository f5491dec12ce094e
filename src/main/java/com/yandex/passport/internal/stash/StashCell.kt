package com.yandex.passport.internal.stash

/**
 * The cells of an account's stash, each stored under its key.
 */
enum class StashCell(val key: String) {
    DISK_PIN_CODE("disk_pin_code"),
    MAIL_PIN_CODE("mail_pin_code"),
    DIRECT_PIN_CODE("direct_pin_code"),
    INVEST_PIN_CODE("invest_pin_code"),
    GENERIC_IMAP_SETTINGS("generic_imap_settings"),
    MAILISH_SOCIAL_CODE("mailish_social_code"),
}
