package caching

// Compose text's async typeface cache pieces (AsyncTypefaceCache: its Key and AsyncTypefaceResult, internal
// to the library), as the merged copy in app.holder.TaggedHolder (getOrLoad, storeCached) names them.

/** A font asked for (compose text's Font). */
typealias CacheRequest = androidx.compose.ui.text.font.Font

/** The cache key of a font request. */
data class CacheKey(@JvmField val request: Any?)

/** A cached load result; a null value records a font that could not be loaded. */
class CacheEntry(@JvmField val value: Any?)
