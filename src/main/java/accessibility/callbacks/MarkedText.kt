package accessibility.callbacks

/** Text that carries the keyboard's own marks (ResponseAdapter.isMarkedText tells it from plain text). */
interface MarkedText : CharSequence
