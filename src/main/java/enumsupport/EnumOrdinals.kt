package enumsupport

/** The ordinal a when-branch switches on: an enum's ordinal, or an ordinal given as a number. */
object EnumOrdinals {
    @JvmStatic
    fun ordinal(value: Any): Int = if (value is Enum<*>) value.ordinal else (value as Number).toInt()
}
