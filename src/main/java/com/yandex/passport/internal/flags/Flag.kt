package com.yandex.passport.internal.flags

/** A feature flag of the SDK: the key its value is kept under, and the value while none is set. */
open class Flag<T>(val key: String, val defaultValue: T) {
    override fun toString(): String = "Flag($key)"
}
