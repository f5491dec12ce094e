package i3

/** AndroidX's gesture detector, under the name the suggestion containers use. */
typealias GestureDetectorCompat = androidx.core.view.GestureDetectorCompat
