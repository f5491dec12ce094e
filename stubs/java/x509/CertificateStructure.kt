// Stand-in: the certificate transparency library's X.509 certificate model (not a served artifact), read with the JDK's X.509 parser.
package x509

import asn1.Oid
import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

/** An X.509 certificate: its to-be-signed part. */
class CertificateStructure(@JvmField val tbs: TbsCertificate) {
    companion object {
        /** The certificate of the DER bytes an Asn1InputStream read. */
        @JvmStatic
        fun parse(obj: Any): CertificateStructure {
            val certificate = CertificateFactory.getInstance("X.509")
                .generateCertificate(ByteArrayInputStream(obj as ByteArray)) as X509Certificate
            val oids = (certificate.criticalExtensionOIDs ?: emptySet()) + (certificate.nonCriticalExtensionOIDs ?: emptySet())
            val extensions = if (oids.isEmpty()) null else Extensions(oids.associate { id ->
                val value = certificate.getExtensionValue(id)
                Oid(id) to (if (id == AUTHORITY_KEY_ID) KeyIdExtension(value) else value)
            })
            return CertificateStructure(TbsCertificate(certificate.subjectX500Principal.encoded, extensions))
        }

        private const val AUTHORITY_KEY_ID = "2.5.29.35"
    }
}

/** The signed part of a certificate: its subject (the encoded name) and its extensions (null when it has none). */
class TbsCertificate(@JvmField val subject: ByteArray, @JvmField val extensions: Extensions?)

/** A certificate's extensions by identifier, each its encoded value (the authority key identifier as a KeyIdExtension). */
class Extensions(@JvmField val map: Map<Oid, Any?>)

/** The authority key identifier extension: its encoded value. */
class KeyIdExtension(@JvmField val encoded: ByteArray)
