package cache

/**
 * An active resource as handed out: the resource with its key, whether it may go to the memory
 * cache and be recycled, and the listener told when it is released.
 */
class ObjectValue(
    @JvmField val resource: CachedResource,
    @JvmField val cacheable: Boolean,
    @JvmField val recyclable: Boolean,
    @JvmField val key: ObjectKey,
    @JvmField val listener: ResourceListener,
)
