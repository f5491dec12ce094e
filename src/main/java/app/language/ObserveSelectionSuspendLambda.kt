/*
 * Scrolls the list to index, keeping the current first-item offset, then reports the two layout
 * items' indices to onSelect; scrollToItem suspends, so onSelect runs only once the scroll is
 * done.
 */
package app.language

import androidx.compose.foundation.lazy.LazyListItemInfo as LayoutItem

class ObserveSelectionSuspendLambda(
    private val listBinding: LanguageListState,
    private val index: Int,
    private val first: LayoutItem,
    private val second: LayoutItem,
) {
    suspend operator fun invoke() {
        val scrollState = listBinding.scrollState
        // Keep the current offset while moving to the target item
        scrollState.scrollToItem(index, scrollState.firstVisibleItemScrollOffset)
        listBinding.onSelect.invoke(first.index, second.index)
    }
}
