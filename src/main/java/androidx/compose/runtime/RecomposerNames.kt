@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("RecomposerNames")

package androidx.compose.runtime

import compose.libraryField
import compose.callLibrary
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// The Recomposer (t0_2) members that the merged frame-awaiter lambda reads, under its shrunk names.

/** The lock the recomposer's state is read and changed under (`import androidx.compose.runtime.b`). */
val Recomposer.b: Any get() = libraryField("stateLock")!!

/** Works out the recomposer's state anew; gives the frame awaiter to resume, if any (`import androidx.compose.runtime.u`). */
@Suppress("UNCHECKED_CAST")
fun Recomposer.u(): CancellableContinuation<Unit>? = callLibrary("deriveStateLocked", arrayOf()) as CancellableContinuation<Unit>?

/** The recomposer's state flow (`import androidx.compose.runtime.t`). */
@Suppress("UNCHECKED_CAST")
val Recomposer.t: MutableStateFlow<Recomposer.State> get() = libraryField("_state") as MutableStateFlow<Recomposer.State>

/** Why the recomposer was closed, if it was (`import androidx.compose.runtime.d`). */
val Recomposer.d: Throwable? get() = libraryField("closeCause") as Throwable?

/** A state flow's current value, by its getter's name (`import androidx.compose.runtime.getValue`). */
fun StateFlow<*>.getValue(): Any? = value
