package app.pathinternal

import app.path.ByteSequence
import app.path.Path2
import app.path.TextBuffer

/**
 * The rules Path2 rests on: where a path's root ends, which separator it uses, how text is parsed
 * into a path (optionally normalized) and how a child is resolved against a parent. Both '/' and
 * '\\' separate segments; "C:" and "\\\\server" roots are understood as on Windows.
 */
object PathUtils {
    @JvmField val slash: ByteSequence = ByteSequence.encodeUtf8("/")
    @JvmField val backslash: ByteSequence = ByteSequence.encodeUtf8("\\")
    @JvmField val dot: ByteSequence = ByteSequence.encodeUtf8(".")
    @JvmField val dotDot: ByteSequence = ByteSequence.encodeUtf8("..")

    private const val SLASH = '/'.code.toByte()
    private const val BACKSLASH = '\\'.code.toByte()

    /** Length of the root ("/", "\\", "\\\\server", "C:\\"), or -1 for a relative path. */
    @JvmStatic
    fun rootLength(path: Path2): Int {
        val bytes = path.pathString
        if (bytes.size() == 0) return -1
        if (bytes[0] == SLASH) return 1
        if (bytes[0] == BACKSLASH) {
            if (bytes.size() > 2 && bytes[1] == BACKSLASH) {
                // A UNC root runs to the next backslash.
                val end = bytes.indexOf(backslash.data, 2)
                return if (end == -1) bytes.size() else end
            }
            return 1
        }
        if (bytes.size() > 2 && bytes[1] == ':'.code.toByte() && bytes[2] == BACKSLASH) {
            val c = bytes[0].toInt().toChar()
            if (c !in 'a'..'z' && c !in 'A'..'Z') return -1
            return 3
        }
        return -1
    }

    /** The separator the path already uses: '/' first, then '\\', or null when it has none. */
    @JvmStatic
    fun slashOf(path: Path2): ByteSequence? = when {
        path.pathString.indexOf(slash) != -1 -> slash
        path.pathString.indexOf(backslash) != -1 -> backslash
        else -> null
    }

    @JvmStatic
    fun separatorPath(separator: String): ByteSequence = when (separator) {
        "/" -> slash
        "\\" -> backslash
        else -> throw IllegalArgumentException("not a directory separator: $separator")
    }

    private fun slashOf(b: Byte): ByteSequence = when (b) {
        SLASH -> slash
        BACKSLASH -> backslash
        else -> throw IllegalArgumentException("not a directory separator: $b")
    }

    /** child as it stands when it is absolute or has a volume letter, else parent/child. */
    @JvmStatic
    fun resolve(parent: Path2, child: Path2, normalize: Boolean): Path2 {
        if (rootLength(child) != -1 || child.volumeLetter() != null) return child
        val separator = slashOf(parent) ?: slashOf(child) ?: separatorPath(Path2.separator)
        val buffer = TextBuffer()
        buffer.write(parent.pathString)
        if (buffer.size() > 0) buffer.write(separator)
        buffer.write(child.pathString)
        return toPath(buffer, normalize)
    }

    /**
     * Parses the buffer's bytes (and empties it): the root is kept in its canonical form, "." and
     * empty segments are dropped, and with normalize a ".." removes the segment before it (at an
     * absolute root it is dropped). An empty result is ".".
     */
    @JvmStatic
    fun toPath(buffer: TextBuffer, normalize: Boolean): Path2 {
        val bytes = buffer.readByteSequence().data
        var pos = 0
        var separator: ByteSequence? = null
        val result = TextBuffer()
        var leadingSlashes = 0
        while (pos < bytes.size && (bytes[pos] == SLASH || bytes[pos] == BACKSLASH)) {
            if (separator == null) separator = slashOf(bytes[pos])
            pos++
            leadingSlashes++
        }
        if (leadingSlashes >= 2 && separator == backslash) {
            // A UNC path: \\server\share
            result.write(backslash)
            result.write(backslash)
        } else if (leadingSlashes > 0) {
            result.write(separator!!)
        } else {
            var limit = -1
            for (i in bytes.indices) if (bytes[i] == SLASH || bytes[i] == BACKSLASH) { limit = i; break }
            separator = if (limit == -1) separatorPath(Path2.separator) else slashOf(bytes[limit])
            val c = if (bytes.isNotEmpty()) bytes[0].toInt().toChar() else ' '
            if (separator == backslash && bytes.size >= 2 && bytes[1] == ':'.code.toByte() &&
                (c in 'a'..'z' || c in 'A'..'Z')
            ) {
                // "C:\" stays absolute, "C:" relative.
                val n = if (limit == 2) 3 else 2
                result.write(ByteSequence(bytes.copyOfRange(0, n)))
                pos = n
            }
        }
        val absolute = result.size() > 0
        val parts = ArrayList<ByteSequence>()
        while (pos < bytes.size) {
            var end = pos
            while (end < bytes.size && bytes[end] != SLASH && bytes[end] != BACKSLASH) end++
            val part = ByteSequence(bytes.copyOfRange(pos, end))
            pos = end + 1
            if (part == dotDot) {
                if (absolute && parts.isEmpty()) {
                    // ".." at the root is dropped.
                } else if (!normalize || parts.isEmpty() || parts.last() == dotDot) {
                    parts.add(part)
                } else {
                    parts.removeAt(parts.size - 1)
                }
            } else if (part != dot && part.size() != 0) {
                parts.add(part)
            }
        }
        for (i in parts.indices) {
            if (i > 0) result.write(separator!!)
            result.write(parts[i])
        }
        if (result.size() == 0) result.write(dot)
        return Path2(result.readByteSequence())
    }
}
