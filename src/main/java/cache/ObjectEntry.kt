package cache

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

/**
 * A weak reference to an active resource, queued on [queue] once the resource is collected. It
 * keeps the key and, for a cacheable resource, the resource itself, so that the resource can be
 * handed back when the reference is cleared.
 */
class ObjectEntry(
    @JvmField val key: ObjectKey,
    value: ObjectValue,
    queue: ReferenceQueue<Any?>,
) : WeakReference<Any?>(value, queue) {
    @JvmField
    val cacheable: Boolean = value.cacheable

    @JvmField
    var ref: CachedResource? = if (value.cacheable) value.resource else null
}
