package callbacks

/** Makes a new SHA-256 digest holder (for a pool of them). */
fun interface DigestProvider {
    fun createSha256Digest(): Any
}
