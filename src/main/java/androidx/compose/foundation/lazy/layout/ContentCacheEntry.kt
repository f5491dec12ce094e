package androidx.compose.foundation.lazy.layout

import composable.ComposableLambda

/**
 * One lazy item's cached content in [factory]: the item of [key] last seen at [index] with
 * [contentType]; [content] is built on first request and dropped when the item leaves composition.
 */
class ContentCacheEntry(
    @JvmField val factory: LazyItemContentFactory,
    @JvmField var index: Int,
    @JvmField val key: Any,
    @JvmField val contentType: Any?,
) {
    @JvmField
    var content: ComposableLambda? = null

    /** Drops the built content (the item left composition); the next request builds it anew. */
    fun release() {
        content = null
    }
}
