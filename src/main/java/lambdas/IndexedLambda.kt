package lambdas

import app.stories.StoryRepository
import screen.ScreenRequest

/**
 * A callback over two captured values, chosen by kind. Kind 18 (ScreenRequester.requestScreen):
 * first is the StoryRepository, second the ScreenRequest; it looks the requested screen up among
 * the loaded ones (StoryRepository.findStory) and hands it (or null) to the request.
 */
class IndexedLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            18 -> {
                val request = second as ScreenRequest
                request.onResult((first as StoryRepository).findStory(request.id))
            }
            else -> throw IllegalStateException("IndexedLambda kind $kind is not written")
        }
        return Unit
    }
}
