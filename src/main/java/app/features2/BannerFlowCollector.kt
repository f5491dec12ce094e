package app.features2

import app.util2.AndroidUtils
import kotlinx.coroutines.CoroutineScope

class BannerFlowCollector(
    private val owner: NewFeaturesStore,
    private val block: suspend CoroutineScope.() -> Unit
) {
    /**
     * Runs block against the owner's preferences store.
     */
    suspend fun collect() {
        AndroidUtils.runSuspended(owner.dataStore, block)
    }
}
