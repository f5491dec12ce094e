package app.lottie.source

import androidx.compose.runtime.MutableIntState
import app.ui.components.LazyListScrollState

/*
 * The scroll state's fields under the names the merged lambda's kind 13 (its delta consumer, the job of
 * app.ui.lambdas.DeltaLambda) reads them by.
 */

/** The sub-pixel remainder kept from the last delta. */
var LazyListScrollState.fractionalOffset: Float
    get() = accumulator
    set(value) {
        accumulator = value
    }

/** The position's maximum (kind 13 clamps to it). */
val LazyListScrollState.lastKnownCount: MutableIntState get() = maxValueState

/** The position. */
val LazyListScrollState.indexState: MutableIntState get() = valueState

/** The held value, as the maximum is read (`lastKnownCount.getCount()`). */
fun MutableIntState.getCount(): Int = intValue

/** Sets the held value, as the position is moved (`indexState.setIndex(i)`). */
fun MutableIntState.setIndex(index: Int) {
    intValue = index
}
