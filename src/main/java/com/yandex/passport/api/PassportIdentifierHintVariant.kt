package com.yandex.passport.api

/**
 * What the identifier field of the sign-in screen asks for. Parcels carry it by name
 * (VisualProperties); LOGIN_OR_PHONE is the default of LoginProperties and its builder.
 */
enum class PassportIdentifierHintVariant {
    LOGIN_OR_PHONE,
    LOGIN,
    PHONE,
}
