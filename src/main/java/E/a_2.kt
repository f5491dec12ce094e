package E

/** foundation-layout's argument check failure under the shrunk name the code throws it by (`E.a_2.a(message)`). */
object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
