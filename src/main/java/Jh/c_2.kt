package Jh

/** A two-argument callback (detectDragGestures' onDrag: the change and how far it moved) under the shrunk name the merged gesture lambdas cast to. */
typealias c_2 = Function2<Any?, Any?, Any?>
