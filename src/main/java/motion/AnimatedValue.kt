package motion

/** The State of an animated value (animate*AsState's result) that offset lambdas read the current value of. */
typealias AnimatedValue = androidx.compose.runtime.State<*>
