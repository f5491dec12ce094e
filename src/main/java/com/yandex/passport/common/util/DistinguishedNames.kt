package com.yandex.passport.common.util

import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.ASN1Primitive

// BouncyCastle's distinguished-name parts under the names that CommonUtils2 uses.

/** An attribute of a distinguished name: its type (an object identifier) and value. */
typealias TypeAndValue = org.bouncycastle.asn1.x500.AttributeTypeAndValue

/** The value's primitive (DER) form. */
internal fun ASN1Encodable.toPrimitive(): ASN1Primitive = toASN1Primitive()

/** The identifier's dotted form ("2.5.4.3"). */
internal val ASN1ObjectIdentifier.identifier: String
    get() = id
