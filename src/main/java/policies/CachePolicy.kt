@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package policies

/** Compose text's platform font loader (library-internal), the loader a cached font request goes through. */
internal typealias CachePolicy = androidx.compose.ui.text.font.PlatformFontLoader
