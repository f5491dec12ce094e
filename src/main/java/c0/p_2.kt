package c0

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.snapshots.SnapshotMutableState

/** compose-runtime's SnapshotMutableState (a state that knows its mutation policy) under the shrunk name the code checks for (`c0.p_2`). */
typealias p_2 = SnapshotMutableState<Any?>

/** The state's mutation policy (`import c0.b`). */
fun SnapshotMutableState<*>.b(): SnapshotMutationPolicy<*> = policy
