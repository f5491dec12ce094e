package cb

/** A one-argument function (a view-attach callback of the layout library) under its shrunk name. */
typealias b_2 = Function1<Any?, Any?>
