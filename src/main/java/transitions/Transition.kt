package transitions

/** The transition library's Transition, as the layout transitions are made and handed on (PassportUiHelpers.createTransition). */
typealias Transition = androidx.transition.Transition
