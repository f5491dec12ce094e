@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ui.members

import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import compose.libraryField

/** The scrolling logic whose nested scroll scope this is. */
val NestedScrollScope.a: ScrollingLogic get() = libraryField("this\$0") as ScrollingLogic

/** The scroll scope that the scrolling logic's current scroll runs in. */
val ScrollingLogic.j: ScrollScope get() = libraryField("outerStateScope") as ScrollScope

/** The scrolling logic's values by its shrunk names: [f] an offset's value on its axis, [g] a value as an offset on its axis, [d] reversed if the logic is. */
fun ScrollingLogic.f(offset: androidx.compose.ui.geometry.Offset): Float = offset.toFloat()

fun ScrollingLogic.g(value: Float): androidx.compose.ui.geometry.Offset = value.toOffset()

fun ScrollingLogic.d(offset: androidx.compose.ui.geometry.Offset): androidx.compose.ui.geometry.Offset = offset.reverseIfNeeded()
