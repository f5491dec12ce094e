// Stand-in: the maker's div-layout SDK's error collector of one layout; not served to us: it drops what it is given.
package errors

class ErrorCollector {
    fun logError(@Suppress("UNUSED_PARAMETER") error: Throwable) {
    }
}
