package lazies

/**
 * Where a diagnostic log gets the access token from: [times] says whether it logs at all, and the
 * token (a tokens.TokenHolder) is provided only then.
 */
interface AccessToken {
    fun times(): Boolean

    fun provideAccessToken(): Any?
}
