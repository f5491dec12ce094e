package D

/** The error observer (a two-argument callback: the errors and the warnings) under the shrunk name the error counter casts to (`D.m_2`). */
typealias m_2 = Function2<Any?, Any?, Any?>
