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

/** State of any value (a second shrunk name of it). */
typealias E_2 = State<Any?>

/** The scope of a produceState producer: a MutableState that is also a CoroutineScope. */
typealias i0_2 = ProduceStateScope<Any?>

/** Recomposer. */
typealias t0_2 = Recomposer

/** Recomposer.State. */
typealias n0_2 = Recomposer.State

/** The composition locals in scope at a point of the composition, as Composer.currentCompositionLocalMap gives them. */
typealias g0_2 = CompositionLocalMap

/** State of any value (a third shrunk name; TaggedLambda's tag-24 constructor takes it and does not read it). */
typealias X_2 = State<Any?>
