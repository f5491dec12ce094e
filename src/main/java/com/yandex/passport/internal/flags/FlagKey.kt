package com.yandex.passport.internal.flags

/**
 * The base of the SDK's typed flags (those that [FlagKeys] and its neighbours list): Java callers
 * hold any of them as a FlagKey and read it through [FlagRepository].
 */
abstract class FlagKey<T>(key: String, defaultValue: T) : Flag<T>(key, defaultValue)

/** A flag that is on or off. */
class BoolFlag(key: String, defaultValue: Boolean) : FlagKey<Boolean>(key, defaultValue)

/** A flag holding a whole number (an interval, a count). */
class IntFlag(key: String, defaultValue: Int) : FlagKey<Int>(key, defaultValue)

/** A flag holding a string (a url, a name). */
class StringFlag(key: String, defaultValue: String) : FlagKey<String>(key, defaultValue)

/** A flag holding one of the constants of an enum; stored (and dumped) as the constant's ordinal. */
class EnumFlag<E : Enum<E>>(key: String, defaultValue: E, val values: Array<E>) : FlagKey<E>(key, defaultValue)

/** Any flag, whatever its value type (for lists of flags of several types). */
typealias AnyFlag = Flag<*>
