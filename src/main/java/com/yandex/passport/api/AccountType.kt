package com.yandex.passport.api

/** The kind of an account; parcels carry it by name. */
enum class AccountType {
    PORTAL,
    LITE,
    PDD,
    SOCIAL,
    CHILDISH,
    MAILISH,
    PHONISH,
}
