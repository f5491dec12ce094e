package F

/** LazyItemScope (the receiver of a lazy list item's content) under its shrunk name (package F = androidx.compose.foundation.lazy). */
typealias d_2 = androidx.compose.foundation.lazy.LazyItemScope
