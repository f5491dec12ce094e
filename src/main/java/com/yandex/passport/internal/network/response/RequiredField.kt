package com.yandex.passport.internal.network.response

/**
 * A field the server still needs before an auth track can finish (an account to complete). The
 * track parcels it by name. The server's own spellings are given nowhere in the tree: plain names.
 */
enum class RequiredField {
    PHONE,
    LOGIN,
    PASSWORD,
    FIRST_NAME,
    LAST_NAME,
    EMAIL,
}
