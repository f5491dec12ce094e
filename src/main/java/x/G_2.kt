package x

/** Compose's Animatable (package x = androidx.compose.animation.core) under its shrunk name; `value` is its current value. */
typealias G_2<T, V> = androidx.compose.animation.core.Animatable<T, V>
