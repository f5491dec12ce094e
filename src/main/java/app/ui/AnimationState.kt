@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.ui

/** foundation's UpdatableAnimationState (the bring-into-view scroll's animation) under the name its code takes it by. */
typealias AnimationState = androidx.compose.foundation.gestures.UpdatableAnimationState

/** Sets the value of [state] (an [AnimationState]) for callers outside foundation, where the class is internal. */
fun setAnimationValue(state: Any?, value: Float) {
    (state as AnimationState).value = value
}
