/*
 * Loads the controller's label for a single query, run as the load job.
 */
package oc

import kotlinx.coroutines.CoroutineScope

class QueryContinuation(
    private val host: AliceBannerController,
    private val query: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        host.label.load(query)
    }
}
