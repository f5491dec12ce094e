package motion

/** The State of an animated Dp (animateDpAsState's result) that offset lambdas read the current value of. */
typealias AnimatedState = androidx.compose.runtime.State<*>
