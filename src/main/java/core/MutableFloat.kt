package core

/** Compose's MutableFloatState under the name the animation callbacks write the animated value into. */
typealias MutableFloat = androidx.compose.runtime.MutableFloatState
