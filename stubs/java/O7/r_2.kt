// Stand-in: the maker's div-layout library's variable (shrunk O7.r_2), not served to us; a named value that callers read (b), name (a) and set from another variable (e).
package O7

/** A layout variable: a() its name, b() its value. */
abstract class r_2(private val name: String, @JvmField protected var value: Any?) {
    fun a(): String = name

    fun b(): Any? = value

    /** Takes the value of another variable. */
    fun e(other: r_2) {
        value = other.b()
    }
}
