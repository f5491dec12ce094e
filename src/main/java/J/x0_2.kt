package J

/** A no-argument callback under the shrunk name the merged pointer lambda casts to (`J.x0_2`). */
typealias x0_2 = Function0<Any?>
