package Pf

/** A two-argument function (an indexed list's key or content-type function: index, item) under its shrunk name. */
typealias d_2 = Function2<Any?, Any?, Any?>
