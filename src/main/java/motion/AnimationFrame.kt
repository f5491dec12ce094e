package motion

/** The Animatable an animateTo frame block receives, read for the frame's current value. */
typealias AnimationFrame = androidx.compose.animation.core.Animatable<*, *>
