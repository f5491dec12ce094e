package builders

/** A constraint set: cloned from a layout (begin), filled, applied back (finish). */
typealias StateBuilder = androidx.constraintlayout.widget.ConstraintSet
