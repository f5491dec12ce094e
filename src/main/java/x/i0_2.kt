package x

/** An animated value (a State) under the shrunk name the graphicsLayer lambda casts to (`x.i0_2`); `value` its current value. */
typealias i0_2 = androidx.compose.runtime.State<*>
