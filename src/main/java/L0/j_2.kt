package L0

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// SemanticsPropertyReceiver's alias j_2 is in t_2.kt.

/** SemanticsPropertyReceiver.set(key, value) under its shrunk name (`import L0.l`). */
fun <T> SemanticsPropertyReceiver.l(key: SemanticsPropertyKey<T>, value: T) = set(key, value)
