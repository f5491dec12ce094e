package sources

/** Compares the items a list shows with newly loaded ones. */
open class ItemDiffer {
    /** The items did not change. */
    object Unchanged

    companion object {
        /** [ChangedResult] with [loaded] when it differs from [shown], else [Unchanged]. */
        @JvmStatic
        fun diff(shown: List<*>, loaded: List<*>): Any = if (shown == loaded) Unchanged else ChangedResult(loaded)
    }
}
