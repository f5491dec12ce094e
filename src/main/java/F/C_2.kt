package F

/** foundation's LazyListState under the shrunk name the code declares it by (`F.C_2`). */
typealias C_2 = androidx.compose.foundation.lazy.LazyListState
