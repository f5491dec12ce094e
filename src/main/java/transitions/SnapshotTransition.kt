package transitions

/** The transition library's Transition, as PassportUtils.getOrCreateSnapshot attaches its listener to it. */
typealias SnapshotTransition = androidx.transition.Transition
