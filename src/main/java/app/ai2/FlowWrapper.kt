package app.ai2

import ai.tabs.SuggestViewModel
import app.ime.TextSpan
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Passes on its upstream's values only when they change, by kind: 0 compares the editor's text
 * spans by text and both bounds (SuggestViewModel.isSameContent), the other kinds by equality.
 */
class FlowWrapper(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val values = upstream as Flow<Any?>
        val distinct = when (kind) {
            0 -> values.distinctUntilChanged { old, new -> SuggestViewModel.isSameContent(old as TextSpan?, new as TextSpan?) }
            else -> values.distinctUntilChanged()
        }
        distinct.collect(collector)
    }
}
