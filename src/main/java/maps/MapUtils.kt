package maps

/** Map building for event parameters (SwitchTask's quarantined-dictionary report). */
object MapUtils {
    /** A map of the given key-value pairs, in their order. */
    @JvmStatic
    fun ofPairs(vararg pairs: Pair<String, Any?>): Map<String, Any?> = mapOf(*pairs)
}
