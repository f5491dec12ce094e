// Stand-in: the layout library's view pre-creation profile (not on the class path).
package counters

/**
 * Stand-in for the layout library's view pre-creation profile (that library is not on the class
 * path): an optional profile id and the pre-creation model of each kind of view, in the library's
 * order.
 */
data class Registry(
    @JvmField val id: String?,
    @JvmField val text: Counter,
    @JvmField val image: Counter,
    @JvmField val gifImage: Counter,
    @JvmField val overlapContainer: Counter,
    @JvmField val linearContainer: Counter,
    @JvmField val wrapContainer: Counter,
    @JvmField val grid: Counter,
    @JvmField val gallery: Counter,
    @JvmField val pager: Counter,
    @JvmField val tab: Counter,
    @JvmField val state: Counter,
    @JvmField val custom: Counter,
    @JvmField val indicator: Counter,
    @JvmField val slider: Counter,
    @JvmField val input: Counter,
    @JvmField val select: Counter,
    @JvmField val video: Counter,
)
