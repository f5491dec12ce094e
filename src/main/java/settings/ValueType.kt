package settings

/** The value type of a stored setting: its default and whether a value is of the type (Int or Long). */
interface ValueType {
    fun getDefaultValue(): Any

    fun isIntegerType(value: Any?): Boolean
}
