package androidx.compose.runtime

// The snapshot state types under the shrunk names that the tree's Kotlin files import, used there
// without type arguments: `import androidx.compose.runtime.Y_2` keeps meaning MutableState.
// (Java files cannot see type aliases: theirs name the real types.)

/** MutableState of any value. */
typealias Y_2 = MutableState<Any?>

/** State of any value. */
typealias Z0_2 = State<Any?>

/** The snapshot state implementation, read and written as a MutableState. */
typealias L0_2 = MutableState<Any?>

/** MutableFloatState. */
typealias G0_2 = MutableFloatState

/** MutableIntState. */
typealias I0_2 = MutableIntState
