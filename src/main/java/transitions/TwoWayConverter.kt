package transitions

import androidx.compose.animation.core.AnimationVector

/** An animation converter between values of any type and animation vectors. */
typealias TwoWayConverter = androidx.compose.animation.core.TwoWayConverter<Any?, AnimationVector>

/** Compose's TwoWayConverter from its two halves. */
@Suppress("UNCHECKED_CAST")
fun TwoWayConverter(toVector: (Any?) -> Any?, fromVector: (Any?) -> Any?): TwoWayConverter =
    androidx.compose.animation.core.TwoWayConverter(
        { value: Any? -> toVector(value) as AnimationVector },
        { vector: AnimationVector -> fromVector(vector) },
    )
