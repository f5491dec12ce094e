// Stand-in: the certificate-transparency library's signature helper (shrunk mxn.ycl.d_2), not served to us: forwards to java.security.Signature.
package mxn.ycl

import java.security.Signature

object d_2 {
    /** Feeds [data] to [signature]. */
    @JvmStatic
    fun update(signature: Signature, data: ByteArray) = signature.update(data)

    /** Whether [signatureBytes] is a valid signature of the data fed to [signature]. */
    @JvmStatic
    fun verify(signature: Signature, signatureBytes: ByteArray): Boolean = signature.verify(signatureBytes)
}
