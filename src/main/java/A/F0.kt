package A

/** foundation's gesture Orientation under the shrunk name the code reads it by (`A.F0.Vertical`). */
typealias F0 = androidx.compose.foundation.gestures.Orientation
