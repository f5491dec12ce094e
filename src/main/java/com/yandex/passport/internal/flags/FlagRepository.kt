package com.yandex.passport.internal.flags

import java.util.concurrent.ConcurrentHashMap

/**
 * The flags' current values: those set (from the experiments the backend gives, or overridden by
 * the host app), else each flag's default.
 */
class FlagRepository() {
    private val values = ConcurrentHashMap<String, Any>()

    /** The process component's form (app.di6.ServiceFactory kind 23): storage, experiments and overrides, of which no flag is read yet. */
    constructor(storage: Any?, experiments: Any?, experimentFlags: Any?, overrides: Any?) : this()

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(flag: Flag<T>): T = (values[flag.key] as T?) ?: flag.defaultValue

    fun <T> getValue(flag: Flag<T>): T = get(flag)

    /** Sets [flag] to [value]; null returns it to its default. */
    fun <T : Any> set(flag: Flag<T>, value: T?) {
        if (value == null) values.remove(flag.key) else values[flag.key] = value
    }
}
