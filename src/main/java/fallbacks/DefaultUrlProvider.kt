package fallbacks

import com.yandex.passport.data.network.core.PassportUiHelpers
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.network.UrlFactory

/**
 * Gives the built-in frontend address of [environment] (PassportUiHelpers.getFrontendUrl, with
 * the top-level domain of [tldKey]'s region) when no override is set; [path] is appended when given.
 */
class DefaultUrlProvider(
    private val factory: UrlFactory,
    private val environment: Environment,
    private val path: String?,
    private val tldKey: Long?,
) : () -> String {
    override fun invoke(): String =
        PassportUiHelpers.getFrontendUrl(factory, environment, tldKey ?: 0L) + (path ?: "")
}
