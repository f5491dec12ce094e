package hexcodec

import org.bouncycastle.util.encoders.Hex

/** BouncyCastle's hex encoder under the names the distinguished-name code (CommonUtils2) calls it by. */
object HexCodec {
    /** The first [length] bytes of [bytes] as hex digits (ASCII bytes). */
    @JvmStatic
    fun encode(length: Int, bytes: ByteArray): ByteArray = Hex.encode(bytes, 0, length)

    val encoder = Decoder

    object Decoder {
        /** The [length] hex digits of [text] after its first character (the '#'), as bytes; a non-hex digit throws. */
        fun decode(length: Int, text: String): ByteArray = Hex.decodeStrict(text, 1, length)
    }
}
