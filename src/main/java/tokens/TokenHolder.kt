package tokens

/** An access token with the form it is logged in: all but its first and last four characters masked. */
class TokenHolder(val accessToken: String) {
    val maskedAccessToken: String
        get() = if (accessToken.length <= 8) "*".repeat(accessToken.length)
        else accessToken.take(4) + "*".repeat(accessToken.length - 8) + accessToken.takeLast(4)
}
