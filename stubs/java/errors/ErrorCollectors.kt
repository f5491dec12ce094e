// Stand-in: the maker's div-layout SDK's error collectors (errors.ErrorCollectors), not served to us: a collector per layout that keeps the logged errors.
package errors

class ErrorCollector {
    @JvmField val errors: MutableList<Throwable> = ArrayList()

    fun logError(error: Throwable) {
        errors.add(error)
    }
}

class ErrorCollectors {
    private val collectors = HashMap<Any?, ErrorCollector>()

    fun getOrCreate(data: Any?, tag: Any?): ErrorCollector = collectors.getOrPut(Pair(data, tag)) { ErrorCollector() }
}
