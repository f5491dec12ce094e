package lists

/** The LazyColumn/LazyRow content scope that list-building lambdas add items to. */
typealias ListScope = androidx.compose.foundation.lazy.LazyListScope
