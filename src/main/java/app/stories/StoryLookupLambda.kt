/*
 * Finds the item to show for one trigger event. With kind 0 it uses the message wrappers from the
 * cached settings; any other kind loads the stored cards through the mapper. In both cases each
 * entry is paired with its parsed card info. The repository then picks the best match and builds
 * it into a ScreenItem, and null means nothing fits.
 */
package app.stories

import app.events.TriggerEvent
import app.stories.ScreenItem
import app.inapp.filter.clear

internal class StoryLookupLambda(
    private val repository: StoryRepository,
    private val filter: TriggerEvent,
    private val kind: Int,
) : Function0<ScreenItem?> {
    override fun invoke(): ScreenItem? = when (kind) {
        0 -> {
            val items = repository.lazyState.value?.wrappers ?: return null
            val slot =
                items.mapTo(ArrayList(items.size)) { ordered -> Pair(ordered, repository.config.parseCard(ordered)) }
                    .let { candidates -> repository.pickBestCandidate(candidates, filter) }
                    .let { best -> best ?: return null }
            repository.buildStoryItem(slot)
        }

        else -> {
            val loaded = repository.mapper.loadAll()
            val newItems = loaded.items.distinctBy { it.id }
            // The storage helper is cleared only when the load gave no items at all and reported
            // at least one failure.
            if (newItems.isEmpty() && loaded.failed.isNotEmpty()) {
                repository.storageHelper.clear()
            }
            // Stored cards without JSON are skipped, so they can never be picked.
            val models = newItems.mapNotNullTo(ArrayList()) { payload ->
                payload.json?.let { raw ->
                    Pair(payload.card, repository.config.parseJson(raw))
                }
            }
            when (val pool = repository.pickBestCandidate(models, filter)) {
                null -> null
                else -> repository.buildStoryResult(pool, newItems)
            }
        }
    }
}
