package binding

/** Something a binding can be attached to (TaggedHolder); it declares nothing of its own. */
interface Bindable
