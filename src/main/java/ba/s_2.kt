package ba

/** Kotlin's String.equals(other, ignoreCase = true) under the shrunk name the code calls it by (`ba.s_2.e0`). */
object s_2 {
    @JvmStatic
    fun e0(first: String?, second: String?): Boolean = first.equals(second, ignoreCase = true)
}
