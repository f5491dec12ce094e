// Stand-in: the certificate transparency library's key hash (not a served artifact).
package crypto

import java.security.MessageDigest
import java.security.PublicKey

object KeyDigests {
    /** The SHA-256 hash of the key's encoded form. */
    @JvmStatic
    fun digest(key: PublicKey): ByteArray = MessageDigest.getInstance("SHA-256").digest(key.encoded)
}
