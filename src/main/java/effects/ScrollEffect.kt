package effects

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import themescreen.ScrollPosition
import themescreen.ThemeViewModel

/**
 * The theme editor list's disposable effect (kind 24): when the list leaves the composition, its
 * scroll position is kept in the view model, so the list opens where it was.
 */
class ScrollEffect(
    private val kind: Int,
    private val viewModel: ThemeViewModel,
    private val listState: LazyListState,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() {
            viewModel.scrollPosition = ScrollPosition(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset)
        }
    }
}
