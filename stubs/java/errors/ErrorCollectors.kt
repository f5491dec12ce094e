// Stand-in: the maker's div-layout SDK's error collectors (one per layout data and tag); not served to us: it keeps no errors.
package errors

class ErrorCollectors {
    /** The collector of the layout's errors. */
    fun getOrCreate(@Suppress("UNUSED_PARAMETER") divData: Any?, @Suppress("UNUSED_PARAMETER") dataTag: Any?): ErrorCollector = ErrorCollector()
}
