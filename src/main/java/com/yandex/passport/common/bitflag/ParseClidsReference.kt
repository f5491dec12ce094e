package com.yandex.passport.common.bitflag

/** An enum whose values are kept as bits of a BitFlagHolder: each value's bit. */
interface ParseClidsReference {
    val bitIndex: Int
}
