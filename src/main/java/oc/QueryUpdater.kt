/*
 * For each query, starts a label load when the query is non-blank and the current editor's package
 * is in the list. A query the shown banner already displays starts nothing new. Any other case
 * cancels the load job and resets the controller.
 */
package oc

import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.launch

class QueryUpdater(
    private val host: AliceBannerController,
    private val packageNames: List<String>,
    private val lifecycleOwner: LifecycleOwner,
) {
    suspend operator fun invoke(query: String) {
        if (!query.isBlank()) {
            val currentInputEditorInfo: EditorInfo? = host.inputState.service.currentInputEditorInfo
            if (packageNames.contains(currentInputEditorInfo?.packageName)) {
                val oldQuery = host.shownBanner
                // A null shown banner never matches, so a load always starts.
                if (!Intrinsics.areEqual(oldQuery?.query, query)) {
                    host.loadJob?.cancel(null)
                    host.loadJob = null
                    // The old job is cancelled before the new one replaces it, so only one load
                    // runs at a time.
                    host.loadJob = lifecycleOwner.lifecycleScope.launch { QueryContinuation(host, query)(this) }
                }
                return
            }
        }
        host.loadJob?.cancel(null)
        host.loadJob = null
        host.reset()
    }
}
