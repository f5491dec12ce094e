package transition

/** AndroidX's transition values, under the name the translation animator helper uses. */
typealias TransitionValues = androidx.transition.TransitionValues
