package velocity

/** Compose's pointer velocity tracker, under the name the gesture lambdas use. */
typealias VelocityRecorder = androidx.compose.ui.input.pointer.util.VelocityTracker
