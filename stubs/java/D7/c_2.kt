// Stand-in: the maker's div-layout library's observer subscription (shrunk D7.c_2), not served to us; close() ends it (the stand-in's observers never fire: nothing to undo).
package D7

class c_2(private val kind: Int, private val observers: Any?, private val observer: Any?) : AutoCloseable {
    override fun close() {}
}
