package lambdas

import app.stories.StoryRepository
import screen.ScreenRequest

/**
 * A callback over two captured values, chosen by kind. Kind 18 (ScreenRequester.requestScreen):
 * first is the StoryRepository, second the ScreenRequest; it looks the requested screen up among
 * the loaded ones (StoryRepository.findStory) and hands it (or null) to the request.
 * Kind 23 (the settings screen's re-login, ViewModelEventHandler): first is the account's Uid, second the sign-in
 * flow (com.google.firebase.messaging.r_2 kind 3); invoked with a LoginPropertiesBuilder, it fills the builder for
 * signing that account in again: the account preselected, the flow's filter and theme.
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

    /** The kinds that configure the object they are invoked with (kind 23, see above). */
    operator fun invoke(arg: Any?): Any? {
        when (kind) {
            23 -> {
                val builder = arg as com.yandex.passport.internal.properties.LoginPropertiesBuilder
                val flow = second as com.google.firebase.messaging.r_2
                builder.selectUid(first as com.yandex.passport.internal.entities.Uid)
                builder.setFilter(flow.d as com.yandex.passport.internal.entities.Filter)
                builder.setTheme(flow.z())
            }
            else -> throw IllegalStateException("IndexedLambda kind $kind is not written")
        }
        return Unit
    }
}
