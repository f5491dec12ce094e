package checks

/** The failure of Kotlin's require. */
object Requirements {

    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
