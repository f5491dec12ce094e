/*
 * Returns the text flow's first emission, which is the blocking initial value of the presenter's
 * text StateFlow.
 */
package app.suggest.panel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class TextFlowCollector(private val textFlow: Flow<Any?>) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return textFlow.first()
    }
}
