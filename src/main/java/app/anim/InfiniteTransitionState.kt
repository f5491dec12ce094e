@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.anim

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.MutableState
import compose.libraryField
import compose.setLibraryField

/** animation-core's InfiniteTransition under the name its frame callback casts to. */
typealias InfiniteTransitionState = InfiniteTransition

/** When the transition started, in frame time (Long.MIN_VALUE before its first frame) (`import app.anim.startTimeNanos`). */
var InfiniteTransition.startTimeNanos: Long
    get() = libraryField("startTimeNanos") as Long
    set(value) = setLibraryField("startTimeNanos", value)

/** The items of the transition's animation list (InfiniteTransition.animations), as the vector's content array it is read by (`import app.anim.content`). */
val List<*>.content: Array<Any?> get() = toTypedArray()

/** The state telling whether the transition still runs (`import app.anim.runningState`). */
@Suppress("UNCHECKED_CAST")
val InfiniteTransition.runningState: MutableState<Any?> get() = libraryField("isRunning\$delegate") as MutableState<Any?>

/** The state telling the transition to look at its children again (`import app.anim.flagState`). */
@Suppress("UNCHECKED_CAST")
val InfiniteTransition.flagState: MutableState<Any?> get() = libraryField("refreshChildNeeded\$delegate") as MutableState<Any?>
