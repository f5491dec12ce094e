@file:OptIn(kotlinx.coroutines.FlowPreview::class)

package flows

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlin.coroutines.Continuation

/** kotlinx flow operators under the names the holders call them by. */
object FlowOps {
    /** The values of [flow] that no newer one follows within [timeoutMillis]. */
    @JvmStatic
    fun debounce(flow: Flow<Any?>, timeoutMillis: Long): Flow<Any?> = flow.debounce(timeoutMillis)

    /** [flow]'s values passed through [transform]. */
    @JvmStatic
    fun map(flow: Flow<Any?>, transform: suspend (Any?) -> Any?): Flow<Any?> = flow.map { transform(it) }

    /** Collects [flow] in [scope]. */
    @JvmStatic
    fun launchIn(flow: Flow<Any?>, scope: CoroutineScope): Job = flow.launchIn(scope)

    /** [flow] running [action] (a compiled suspend (value) -> Unit) on each value before passing it on. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun onEach(flow: Flow<Any?>, action: Function2<Any?, Continuation<Unit>, Any?>): Flow<Any?> =
        flow.onEach(action as suspend (Any?) -> Unit)

    /** [flow]'s values while [lifecycle] is at least STARTED. */
    @JvmStatic
    fun flowWithLifecycle(flow: Flow<Any?>, lifecycle: Lifecycle): Flow<Any?> = flow.flowWithLifecycle(lifecycle)
}
