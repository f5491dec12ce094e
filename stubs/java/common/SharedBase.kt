// Stand-in: the maker's SDKs' shared lazy holder (common.SharedBase), not served to us: provides its value, reports nothing.
package common

open class SharedBase(private val value: Any?) {
    fun provide(): Any? = value

    /** The reporter role of the same shrunk base: the stand-in reports nothing. */
    open fun report(event: Any?, param: Any?) {}
}
