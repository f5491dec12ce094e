package urls

import java.nio.charset.StandardCharsets

/** Percent-encoding of URL and form components (the way an HTTP form body writes its names and values). */
object UriEncoder {

    /**
     * input with every control character, non-ASCII character (as its UTF-8 bytes), '%' and
     * character of encodeSet written as %XX; a space becomes '+'. pos and limit bound the part
     * encoded (limit 0: to the end); mask is the callers' defaults bookkeeping. With
     * alreadyEncoded, a valid %XX escape is kept as it is.
     */
    @JvmStatic
    fun encode(pos: Int, limit: Int, @Suppress("UNUSED_PARAMETER") mask: Int, input: String?, encodeSet: String, alreadyEncoded: Boolean): String? {
        if (input == null) return null
        val end = if (limit <= 0 || limit > input.length) input.length else limit
        val out = StringBuilder()
        var i = pos
        while (i < end) {
            val codePoint = input.codePointAt(i)
            val size = Character.charCount(codePoint)
            when {
                codePoint == ' '.code -> out.append('+')
                alreadyEncoded && codePoint == '%'.code && i + 2 < end && isHex(input[i + 1]) && isHex(input[i + 2]) ->
                    out.append(input, i, i + 3).also { i += 2 }
                codePoint < 0x20 || codePoint >= 0x7f || codePoint == '%'.code || encodeSet.indexOf(codePoint.toChar()) >= 0 ->
                    for (b in String(Character.toChars(codePoint)).toByteArray(StandardCharsets.UTF_8)) {
                        out.append('%').append(HEX[(b.toInt() shr 4) and 0xf]).append(HEX[b.toInt() and 0xf])
                    }
                else -> out.appendCodePoint(codePoint)
            }
            i += size
        }
        return out.toString()
    }

    private fun isHex(c: Char): Boolean = c in '0'..'9' || c in 'a'..'f' || c in 'A'..'F'

    private val HEX = "0123456789ABCDEF".toCharArray()
}
