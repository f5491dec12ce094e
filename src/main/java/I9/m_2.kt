package I9

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Kotlin's empty coroutine context under its shrunk name: a is the context. */
object m_2 {
    @JvmField
    val a: CoroutineContext = EmptyCoroutineContext
}
