package app.dispatch

import app.stories.StoryRepository

/**
 * A no-argument function whose job is picked by [kind], over the two values its caller hands it:
 * - 9: the stories screen for the id [second] from the repository's cached screen settings
 *   ([first]: StoryRepository; FetchResponseCoroutine, before the server has answered);
 * - 15: the first match of the regex [first] in the text [second] (WordTokenizer's seed of its
 *   match sequence; each next match comes from MatchResult.next()).
 * Guess (from the callers): kind 18 is MethodPerformer2.perform (the method run by its performer,
 * boxed as a Result); MethodPerformer2 is out of the build, so kind 18 throws as any other does.
 */
class MultiLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        9 -> (first as StoryRepository).findStory(second as String)
        15 -> (first as Regex).find(second as CharSequence, 0)
        else -> throw IllegalStateException("MultiLambda kind $kind is not written")
    }
}
