package lookup

/** Something that is looked up in [LookupTable] by the key it gives. */
fun interface LookupKeySource {
    fun lookupKey(): Any
}

/** What [LookupTable] answers for a key. */
interface ResolvedEntry

/** Entries by key: registered once, resolved by their key. */
object LookupTable {
    private val entries = java.util.concurrent.ConcurrentHashMap<Any, ResolvedEntry>()

    @JvmStatic
    fun register(key: Any, entry: ResolvedEntry) {
        entries[key] = entry
    }

    /** The entry registered under key, or null. */
    @JvmStatic
    fun resolve(key: Any): ResolvedEntry? = entries[key]
}
