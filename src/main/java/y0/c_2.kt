@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package y0

import androidx.compose.ui.input.pointer.util.DataPointAtTime
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.VelocityTracker1D
import compose.libraryField
import compose.setLibraryField

/** compose-ui's VelocityTracker under the shrunk name the merged drag lambdas cast to (`y0.c_2`). */
typealias c_2 = VelocityTracker

/** Its x-axis tracker (`import y0.a`). */
val VelocityTracker.a: VelocityTracker1D get() = libraryField("xVelocityTracker") as VelocityTracker1D

/** Its y-axis tracker (`import y0.b`). */
val VelocityTracker.b: VelocityTracker1D get() = libraryField("yVelocityTracker") as VelocityTracker1D

/** The time of the last move event it took (`import y0.c`). */
var VelocityTracker.c: Long
    get() = lastMoveEventTimeStamp
    set(value) {
        lastMoveEventTimeStamp = value
    }

/** A one-axis tracker's velocity, at most [maximumVelocity] (`import y0.b`). */
fun VelocityTracker1D.b(maximumVelocity: Float): Float = calculateVelocity(maximumVelocity)

/** A one-axis tracker's samples (`import y0.d`). */
@Suppress("UNCHECKED_CAST")
val VelocityTracker1D.d: Array<DataPointAtTime?> get() = libraryField("samples") as Array<DataPointAtTime?>

/** The index of a one-axis tracker's next sample (`import y0.e`). */
var VelocityTracker1D.e: Int
    get() = libraryField("index") as Int
    set(value) = setLibraryField("index", value)
