@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util3

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.colorspace.ColorSpace
import kotlinx.coroutines.channels.Channel
import onboarding.ActivityState

// The library members that CommonUtils names by their JVM or shrunk forms, under those names.

/** Compose's Color, which CommonUtils holds in its packed form. */
internal typealias Color = androidx.compose.ui.graphics.Color

/** A Color from its packed form (not from ARGB bits). */
internal fun Color(packed: Long): Color = Color(packed.toULong())

/** The packed color with its alpha replaced. */
internal fun androidx.compose.ui.graphics.Color.Companion.copyWithAlpha(packed: Long, alpha: Float): Long =
    Color(packed).copy(alpha = alpha).value.toLong()

/** The color space of a packed color. */
internal fun androidx.compose.ui.graphics.Color.Companion.colorSpace(packed: ULong): ColorSpace = Color(packed).colorSpace

/** A State of any value, as CommonUtils casts the transition's states. */
internal typealias AnyState = State<Any?>

/** A Saver of any value, as rememberSaveable takes it. */
internal typealias AnySaver = Saver<Any?, Any>

/** State's getter in its JVM form. */
internal fun <T> State<T>.getValue(): T = value

/** The saver's restore function. */
@Suppress("UNCHECKED_CAST")
internal val Saver<*, *>.c: (Any?) -> Any?
    get() = { value -> (this as Saver<Any?, Any>).restore(value as Any) }

/** Transition's getters in their JVM forms. */
internal fun <S> Transition<S>.currentState(): S = currentState

internal fun Transition<*>.isSeeking(): Boolean = isSeeking

/** Picks the first value for the active states and the second for the others. */
internal fun ActivityState.select(active: Any?, other: Any?): Any? = selectByState(active, other)

/** FocusDirection's JVM equality of two packed directions. */
internal fun FocusDirection.Companion.same(a: Int, b: Int): Boolean = a == b

/** The buffer size of a BUFFERED channel (kotlinx.coroutines.channels.defaultBuffer, 64 by default). */
internal val Channel.Factory.bufferCapacity: Int
    get() = Channel.CHANNEL_DEFAULT_CAPACITY

/** The int result register of protobuf's array decoders. */
internal var com.google.crypto.tink.shaded.protobuf.ArrayDecoders.Registers.a: Int
    get() = int1
    set(value) {
        int1 = value
    }
