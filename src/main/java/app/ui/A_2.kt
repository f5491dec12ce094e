@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.ui.unit.Velocity

/** foundation's DragEvent.DragStopped under the shrunk name DispatchLambda3 creates it by: the drag ended at [velocity] (packed). */
fun A_2(velocity: Long): DragEvent =
    DragEvent.DragStopped(Velocity(Float.fromBits((velocity shr 32).toInt()), Float.fromBits(velocity.toInt())))
