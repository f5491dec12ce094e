// Stand-in: the certificate transparency library's issuer information (not a served artifact).
package pinning

import x509.KeyIdExtension

/** A certificate issuer as a signed certificate timestamp is checked against: name, key hash, authority key id. */
class CertificateInfo(
    @JvmField val name: ByteArray,
    @JvmField val keyHash: ByteArray,
    @JvmField val authorityKeyId: KeyIdExtension?,
    @JvmField val issuedByPreCertificateSigningCert: Boolean,
)
