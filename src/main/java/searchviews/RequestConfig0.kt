package searchviews

/** The Alice text search field's views (AliceSearchView): the input, its container, the divider and the label. */
class RequestConfig0(
    @JvmField val input: Any,
    @JvmField val container: Any,
    @JvmField val divider: Any,
    @JvmField val label: Any,
)
