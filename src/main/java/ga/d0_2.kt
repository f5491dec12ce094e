package ga

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

/** kotlinx.coroutines' Job under the shrunk name the Kotlin callers cast to (`ga.d0_2`). */
typealias d0_2 = Job

/** Job.cancel(cause) under its shrunk name (`import ga.c`). */
fun Job.c(cause: CancellationException?) = cancel(cause)

/** Job.invokeOnCompletion(handler) under its shrunk name (`import ga.B`). */
fun Job.B(handler: (Throwable?) -> Unit) = invokeOnCompletion(handler)
