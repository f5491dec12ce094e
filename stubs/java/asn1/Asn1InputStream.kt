// Stand-in: the certificate transparency library's ASN.1 reader (not a served artifact), as far as the app's pinning code uses it.
package asn1

import java.io.Closeable

/** Reads one DER object from encoded bytes: here the whole object, handed on as its encoded bytes. */
class Asn1InputStream(private val data: ByteArray) : Closeable {
    fun readObject(): Any = data

    override fun close() {
    }
}

/** An object identifier in dotted form (2.5.29.35 is the authority key identifier extension). */
data class Oid(val id: String)
