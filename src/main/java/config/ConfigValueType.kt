package config

/**
 * The type of one config value: [matches] tells whether a value read is of this type, and
 * [defaultValue] is the value taken when none is read (it always matches).
 */
interface ConfigValueType {
    fun matches(obj: Any?): Boolean

    fun defaultValue(): Any
}
