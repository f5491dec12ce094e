// Stand-in: the certificate-transparency library's key reader (shrunk a.a_2), not served to us: a log server's DER public key (X.509 SubjectPublicKeyInfo), RSA or EC.
package a

import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

object a_2 {
    /** The public key of [keyBytes]: RSA first, then EC; throws InvalidKeySpecException when neither reads it. */
    @JvmStatic
    fun u(keyBytes: ByteArray): PublicKey {
        val spec = X509EncodedKeySpec(keyBytes)
        return try {
            KeyFactory.getInstance("RSA").generatePublic(spec)
        } catch (e: InvalidKeySpecException) {
            KeyFactory.getInstance("EC").generatePublic(spec)
        }
    }
}
