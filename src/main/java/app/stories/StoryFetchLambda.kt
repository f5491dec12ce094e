package app.stories

/**
 * The stories screen for one id from the stored cards (FetchResponseCoroutine, once the server has
 * answered): the card stored under [id], parsed and built with its stored parts ("<id>#1", ...).
 * When no card with JSON is stored under the id, [fallbackToLocalData] (the "open" link's
 * fallback_to_local_data) decides whether the cached screen settings are asked instead.
 * Guess (from the callers): the link's third value is that fallback, as DivImageActionHandler reads it.
 */
class StoryFetchLambda(
    private val repository: StoryRepository,
    private val id: String,
    private val fallbackToLocalData: Boolean,
) : () -> Any? {
    override fun invoke(): ScreenItem? {
        val stored = repository.mapper.load(listOf(id)).items.firstOrNull()
        val json = stored?.json
            ?: return if (fallbackToLocalData) repository.findStory(id) else null
        return repository.buildStoryResult(Pair(stored.card, repository.config.parseJson(json)), null)
    }
}
