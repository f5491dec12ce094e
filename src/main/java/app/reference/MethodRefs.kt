package app.reference

/** Bound references to two- and three-argument methods (app.compose.DispatchAdapter). */
typealias MethodRef2 = app.compose.DispatchAdapter
typealias MethodRef3 = app.compose.DispatchAdapter
