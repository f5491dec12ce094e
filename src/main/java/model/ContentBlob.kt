/*
 * Holds an optional caption, flag, byte payload and timestamp, with value equality that compares
 * the payload by its bytes rather than by array reference.
 */
package model

import java.util.Date

class ContentBlob(
    val caption: String? = null,
    val enabled: Boolean? = null,
    val payload: ByteArray? = null,
    val createdAt: Date? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != ContentBlob::class.java) return false

        other as ContentBlob
        if (caption != other.caption) return false
        if (enabled != other.enabled) return false
        if (createdAt != other.createdAt)  return false
        // Arrays compare by reference, so contentEquals is used here; two null payloads count as
        // equal, while one null against a non-null payload makes the objects differ.
        if (payload != null) {
            if (other.payload == null || !payload.contentEquals(other.payload)) return false
        } else if (other.payload != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = caption?.hashCode() ?: 0
        result = 31 * result + (enabled?.hashCode() ?: 0)
        result = 31 * result + (payload?.contentHashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        return result
    }
}
