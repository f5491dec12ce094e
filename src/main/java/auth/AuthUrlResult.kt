package auth

/**
 * The web auth URL's parts the backend answered for an account (ProfileUrlHelper builds it from
 * AuthUrlData): the track the web front signs the session in from, and the front's host when the
 * backend names one (null: the environment's own front). [kind] is the pair's kind, 1 for an auth URL.
 */
class AuthUrlResult(
    @JvmField val trackId: String?,
    @JvmField val host: String?,
    @JvmField val kind: Int,
)
