@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.ui

/** foundation's UpdatableAnimationState (the bring-into-view scroll's animation) under the name its code takes it by. */
typealias AnimationState = androidx.compose.foundation.gestures.UpdatableAnimationState
