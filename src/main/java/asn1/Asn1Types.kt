package asn1

import java.io.IOException
import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1Primitive
import org.bouncycastle.asn1.ASN1String
import org.bouncycastle.asn1.DERUniversalString

// BouncyCastle's ASN.1 types under the names that the distinguished-name code (CommonUtils2) uses.

typealias Asn1Encodable = ASN1Encodable

typealias Asn1String = ASN1String

typealias UniversalString = DERUniversalString

/** ASN1Primitive.fromByteArray under the name the code calls it by. */
object Asn1Primitive {
    @JvmStatic
    fun fromBytes(bytes: ByteArray): ASN1Primitive = ASN1Primitive.fromByteArray(bytes)
}

/** A failure to read ASN.1 data, with the failure beneath it (the int is unused). */
class Asn1Exception(message: String, @Suppress("UNUSED_PARAMETER") unused: Int) : IOException(message) {
    var underlying: Throwable? = null

    override val cause: Throwable?
        get() = underlying
}
