/*
 * Holds a character sequence with start and end offsets, compared by value, and copies its text
 * without NUL characters.
 */
package app.ime

class TextSpan(@JvmField val text: CharSequence, @JvmField val start: Int, @JvmField val end: Int) {
    fun stripNulls(): String {
        val sb = StringBuilder()
        for (i in text.indices) {
            val c = text[i]
            if (c != 0.toChar()) {
                sb.append(c)
            }
        }
        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextSpan) return false
        // Uses the CharSequence's own equals, so a String and a StringBuilder with the same
        // characters compare unequal.
        if (text != other.text) return false
        if (start != other.start) return false
        return end == other.end
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + start
        result = 31 * result + end
        return result
    }
}
