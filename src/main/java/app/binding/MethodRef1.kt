package app.binding

/** A bound reference to a one-argument method (app.compose.DispatchAdapter). */
typealias MethodRef1 = app.compose.DispatchAdapter
