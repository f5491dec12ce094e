package ga

/** kotlinx.coroutines' CoroutineScope under the shrunk name the Kotlin callers cast to (`ga.y_2`). */
typealias y_2 = kotlinx.coroutines.CoroutineScope
