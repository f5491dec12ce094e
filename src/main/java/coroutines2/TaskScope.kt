package coroutines2

/** kotlinx's coroutine scope, under the name the suspend blocks that take one use. */
typealias TaskScope = kotlinx.coroutines.CoroutineScope
