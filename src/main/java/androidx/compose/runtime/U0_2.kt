package androidx.compose.runtime

import kotlinx.coroutines.flow.FlowCollector

/**
 * collectAsState's collector under the shrunk name CollectStateCoroutine uses: every value the flow
 * emits becomes the state's value. The second argument is the shrunk lambda's kind, which it ignores.
 */
class U0_2(private val state: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        state.value = value
    }
}
