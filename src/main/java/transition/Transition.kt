package transition

/** AndroidX's view transition, under the name the translation animator helper uses. */
typealias Transition = androidx.transition.Transition
