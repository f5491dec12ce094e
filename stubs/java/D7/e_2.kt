// Stand-in: the maker's div-layout library's error collectors (shrunk D7.e_2), not served to us: a(tag, data) gives the collector of one layout (a fresh, empty one here).
package D7

class e_2 {
    /** The error collector of the layout [tag] with [data]: the stand-in renders nothing, so it collects nothing. */
    fun a(tag: Any?, data: Any?): ErrorCollector = ErrorCollector()
}
