package scrolling

/** A scrolling view's state: metric gives its current scroll offset, null until measured (ProviderFactory kind 10). */
class ScrollHolder {
    @JvmField
    var metric: Metric? = null

    /** The measured scroll position. */
    fun interface Metric {
        fun offset(): Float
    }
}
