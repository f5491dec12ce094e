package installations

/**
 * One app installation's registration as the installation file keeps it: its id (fid), the
 * registration status (an int of the status enum), the auth and refresh tokens, the token's
 * creation time and lifetime in seconds, and the last registration error.
 */
class InstallationData(
    @JvmField val fid: String?,
    @JvmField val status: Int,
    @JvmField val authToken: String?,
    @JvmField val refreshToken: String?,
    @JvmField val expiresInSecs: Long,
    @JvmField val tokenCreationEpochInSecs: Long,
    @JvmField val fisError: String?,
)
