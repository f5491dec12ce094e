package gestures

import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation

/**
 * The callback that compose-foundation's detectTransformGestures hands each pinch/drag event to (its R8-merged
 * gesture lambda): centroid and pan go on to [onGesture] as geometry.Offset (the packed offset the crop code
 * reads), zoom and rotation as they are.
 */
class TransformGestureLambda(
    val onGesture: Function4<Any?, Any?, Any?, Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Offset, Offset, Float, Float) -> Unit {
    override fun invoke(centroid: Offset, pan: Offset, zoom: Float, rotation: Float) {
        onGesture.invoke(geometry.Offset(centroid.packedValue), geometry.Offset(pan.packedValue), zoom, rotation)
    }
}
