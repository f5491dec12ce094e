package androidx.compose.foundation.lazy.layout

/**
 * One item of a per-key item cache (FormSession's item-cache kind, itemFor): a new item takes [a] and [b] from the
 * cache's template item; the cache hands the same item back while the same key is asked for again.
 */
class b_2 {
    @JvmField
    var a: Any? = null

    @JvmField
    var b: Any? = null
}
