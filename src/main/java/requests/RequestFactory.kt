package requests

import app.di.Context2

/**
 * The sticker store's request settings (TaggedHolder kind 24's get(): the base address that the
 * view supplier reads from settings, the timeout in milliseconds, the network client the requests
 * are run with and the retry count). Requests are built from these values by whoever gets it.
 */
class RequestFactory(
    @JvmField val baseUrl: String?,
    @JvmField val timeoutMs: Int,
    @JvmField val client: Context2?,
    @JvmField val retries: Int,
)
