package la

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** A coroutine scope over a given context (the shrunk name the rate code declares its scope with). */
interface c_2 : CoroutineScope

/** The scope of c_2 over context. */
class ContextScope(override val coroutineContext: CoroutineContext) : c_2
