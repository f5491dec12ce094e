package cache

/** Told when the last user of an active resource has let it go. */
interface ResourceListener {
    fun onResourceReleased(key: ObjectKey, resource: ObjectValue)
}
