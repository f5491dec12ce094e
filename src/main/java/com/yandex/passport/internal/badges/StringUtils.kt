package com.yandex.passport.internal.badges

/** The string helpers of the certificate name code in CommonUtils2: byte-wise strings and ASCII lower case. */
object StringUtils {

    /** Each byte as one character (0..255), as hex digits come out of HexCodec. */
    @JvmStatic
    fun fromBytes(bytes: ByteArray): String {
        val chars = CharArray(bytes.size)
        for (i in bytes.indices) {
            chars[i] = (bytes[i].toInt() and 0xff).toChar()
        }
        return String(chars)
    }

    /** A to Z lowered, every other character kept, independent of the default locale. */
    @JvmStatic
    fun toLowerCase(text: String): String {
        val chars = text.toCharArray()
        for (i in chars.indices) {
            val c = chars[i]
            if (c in 'A'..'Z') {
                chars[i] = c + ('a' - 'A')
            }
        }
        return String(chars)
    }
}
