package platform

/** A holder of a cached value, cleared to null to drop it. */
class CachedHolder {
    @JvmField
    var cached: Any? = null
}

/** A holder of the coroutine scope its work runs in. */
class ScopedHolder(@JvmField val scope: kotlinx.coroutines.CoroutineScope)
