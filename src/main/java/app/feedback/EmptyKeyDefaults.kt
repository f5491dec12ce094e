package app.feedback

import androidx.collection.ArrayMap
import app.prefs.KeyStates

// The T9 key-set store's defaults (FormSession's data-store kind), under the kind constructors its lines build them by.

/** An unset enabled/disabled key-id set reads as empty. */
class EmptyKeySet(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = emptySet<String>()
}

/** Until both sets are read the combined key states are empty (no key enabled or disabled). */
class EmptyKeyStates(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = KeyStates(ArrayMap(0), ArrayMap(0))
}
