package saveable

/** Compose's saveable state holder, under the name the lazy item content uses. */
typealias SaveableStateHolder = androidx.compose.runtime.saveable.SaveableStateHolder
