@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.anim

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.runtime.MutableState
import compose.libraryField
import compose.setLibraryField

/** One animation of animation-core's InfiniteTransition under the name its frame callback casts to. */
typealias TransitionAnimation = InfiniteTransition.TransitionAnimationState<*, *>

/** Whether the animation starts over on the next frame (`import app.anim.restartPending`). */
var InfiniteTransition.TransitionAnimationState<*, *>.restartPending: Boolean
    get() = libraryField("startOnTheNextFrame") as Boolean
    set(value) = setLibraryField("startOnTheNextFrame", value)

/** The play time the animation started at (`import app.anim.startTimeNanos`). */
var InfiniteTransition.TransitionAnimationState<*, *>.startTimeNanos: Long
    get() = libraryField("playTimeNanosOffset") as Long
    set(value) = setLibraryField("playTimeNanosOffset", value)

/** Whether the animation reached its end (`import app.anim.finished`). */
var InfiniteTransition.TransitionAnimationState<*, *>.finished: Boolean
    get() = isFinished
    set(value) {
        isFinished = value
    }

/** The state that holds the animation's value (`import app.anim.valueState`). */
@Suppress("UNCHECKED_CAST")
val InfiniteTransition.TransitionAnimationState<*, *>.valueState: MutableState<Any?>
    get() = libraryField("value\$delegate") as MutableState<Any?>

/** The transition the animation belongs to (`import app.anim.parent`). */
val InfiniteTransition.TransitionAnimationState<*, *>.parent: InfiniteTransition get() = libraryField("this\$0") as InfiniteTransition

/** The animation's value at [playTimeNanos] (`import app.anim.valueAtNanos`). */
fun TargetBasedAnimation<*, *>.valueAtNanos(playTimeNanos: Long): Any? = getValueFromNanos(playTimeNanos)

/** Whether the animation is over at [playTimeNanos] (`import app.anim.isFinishedAtNanos`). */
fun TargetBasedAnimation<*, *>.isFinishedAtNanos(playTimeNanos: Long): Boolean = isFinishedFromNanos(playTimeNanos)
