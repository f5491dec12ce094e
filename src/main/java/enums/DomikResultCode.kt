package enums

/**
 * The result code of a finished sign-in as it travels in a Parcel: written by name
 * (DomikResultImpl.writeToParcel) and read back by [codeOf]. Names are the code's decimal form,
 * so every code round-trips.
 */
object DomikResultCode {

    @JvmStatic
    fun nameOf(code: Int): String = code.toString()

    @JvmStatic
    fun codeOf(name: String): Int = name.toInt()
}
