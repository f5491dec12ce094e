package com.yandex.passport.api

import com.yandex.passport.common.bitflag.ParseClidsReference

/** The kind of an account; parcels carry it by name. */
enum class AccountType : ParseClidsReference {
    PORTAL,
    LITE,
    PDD,
    SOCIAL,
    CHILDISH,
    MAILISH,
    PHONISH,
    ;

    /** The bit an account filter keeps this type under: its position in this list. */
    override val bitIndex: Int get() = ordinal
}
