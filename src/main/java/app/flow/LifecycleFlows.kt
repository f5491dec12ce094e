package app.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Collects flow into action in the lifecycle's scope, only while the lifecycle is at least STARTED.
 */
fun <T> collectWithLifecycle(flow: Flow<T>, lifecycle: Lifecycle, action: suspend (T) -> Unit): Job =
    flow.flowWithLifecycle(lifecycle)
        .onEach(action)
        .launchIn(lifecycle.coroutineScope)
