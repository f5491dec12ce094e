// Stand-in: the maker's div-layout library's error collector of one layout (unnamed in the code), not served to us: a its observers, e its errors, d its warnings, d() tells the observers.
package D7

class ErrorCollector {
    @JvmField
    val a: MutableSet<Function2<Any?, Any?, Any?>> = LinkedHashSet()

    @JvmField
    val e: MutableList<Throwable> = ArrayList()

    @JvmField
    val d: MutableList<Throwable> = ArrayList()

    /** Hands the current errors and warnings to every observer. */
    fun d() {
        for (observer in a.toList()) observer.invoke(e, d)
    }
}
