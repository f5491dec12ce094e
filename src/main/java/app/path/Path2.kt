package app.path

import app.pathinternal.PathUtils
import app.core.PlatformShim
import java.io.File
import kotlin.math.min

@JvmField
class Path2(val pathString: PathString) : Comparable<Path2> {

    fun segments(): ArrayList<PathString> {
        val result = arrayListOf<PathString>()
        val rootLength = PathUtils.rootLength(this)

        // No root gives -1, so segments start at 0; a backslash right after the root is skipped so
        // it doesn't yield an empty first segment.
        var segmentStart = when (rootLength) {
            -1 -> 0
            else -> if (rootLength < pathString.size() && pathString[rootLength] == '\\'.code.toByte()) rootLength + 1 else rootLength
        }

        var pos = segmentStart
        val size = pathString.size()

        while (pos < size) {
            // Both '/' and '\\' split segments, whatever the platform separator is.
            if ((pathString[pos] == '/'.code.toByte()) || (pathString[pos] == '\\'.code.toByte())) {
                result.add(pathString.substring(segmentStart, pos))
                segmentStart = pos + 1
            }
            ++pos
        }

        // Text after the last separator becomes the final segment; a trailing separator adds no
        // empty segment.
        if (segmentStart < pathString.size()) {
            result.add(pathString.substring(segmentStart, pathString.size()))
        }
        return result
    }

    fun parent(): Path2? = when (pathString) {
        PathUtils.dot, PathUtils.slash, PathUtils.backslash -> null
        else -> {
            val dotDotSize = PathUtils.dotDot.data.size
            // A path ending in a ".." segment ("..", "a/.." or "a\\..") has no parent, since
            // dropping it would change the meaning.
            if (pathString.rangeEquals(pathString.size() - dotDotSize, PathUtils.dotDot, dotDotSize) &&
                (pathString.size() == 2 ||
                    pathString.rangeEquals(pathString.size() - 3, PathUtils.slash, 1) ||
                    pathString.rangeEquals(pathString.size() - 3, PathUtils.backslash, 1))
            ) {
                // the path ends with a ".." segment
                null
            } else {
                // A '/' is preferred; backslash is searched only when the path has no '/' at all.
                var lastSlash = pathString.lastIndexOf(PathUtils.slash.data)
                if (lastSlash == -1) {
                    lastSlash = pathString.lastIndexOf(PathUtils.backslash.data)
                }
                when {
                    ((lastSlash == 2) && volumeLetter() != null) -> if (pathString.size() == 3) null else Path2(
                        pathString.substring(
                            0,
                            2 + 1
                        )
                    )
                    ((lastSlash == 1) && pathString.rangeEquals(0, PathUtils.backslash, PathUtils.backslash.size())) -> null
                    ((lastSlash == -1) && volumeLetter() != null) -> if (pathString.size() == 2) null else Path2(
                        pathString.substring(
                            0,
                            1 + 1
                        )
                    )
                    else -> {
                        when (lastSlash) {
                            -1 -> Path2(PathUtils.dot)
                            // "/a" gives "/", keeping the root separator.
                            0 -> Path2(pathString.substring(0, 0 + 1))
                            else -> Path2(pathString.substring(0, lastSlash))
                        }
                    }
                }
            }
        }
    }

    fun relativize(other: Path2): Path2 {
        val thisRootLength = PathUtils.rootLength(this)
        val thisRoot = if (thisRootLength == -1) null else Path2(pathString.substring(0, thisRootLength))
        val otherRootLength = PathUtils.rootLength(other)
        val otherRoot = if (otherRootLength == -1) null else Path2(other.pathString.substring(0, otherRootLength))
        // Mixed roots, or one rooted and one not, cannot be related, so this throws.
        if (thisRoot != otherRoot) {
            throw IllegalArgumentException("Paths of different roots cannot be relative to each other: $this and $other")
        }

        val thisSegments = segments()
        val otherSegments = other.segments()

        val limit = min(thisSegments.size, otherSegments.size)
        var prefixLength = 0
        while (prefixLength < limit && (thisSegments[prefixLength] == otherSegments[prefixLength])) {
            prefixLength++
        }

        return when {
            (prefixLength == limit && (this.pathString.size() == other.pathString.size())) -> {
                PlatformShim.parsePath(".")
            }
            // A ".." left in other's remainder cannot be undone by climbing, so no relative path
            // exists.
            otherSegments.subList(prefixLength, otherSegments.size).indexOf(PathUtils.dotDot) != -1 -> {
                throw IllegalArgumentException("Impossible relative path to resolve: $this and $other")
            }
            else -> {
                val buffer = PathBuffer()
                // The separator comes from other first, then this, then the platform separator.
                val separator = PathUtils.slashOf(other) ?: (PathUtils.slashOf(this) ?: PathUtils.separatorPath(Path2.separator))
                // For this "a/b/c" and other "a/d" the prefix is 1, so "../b/c/" is written before
                // toPath.
                for (i in prefixLength until otherSegments.size) {
                    buffer.write(PathUtils.dotDot)
                    buffer.write(separator)
                }
                for (j in prefixLength until thisSegments.size) {
                    buffer.write(thisSegments[j])
                    buffer.write(separator)
                }
                PathUtils.toPath(buffer, false)
            }
        }
    }

    fun resolve(s: String): Path2 {
        val buffer = PathBuffer()
        buffer.writeUtf8(s)
        return PathUtils.resolve(this, PathUtils.toPath(buffer, false), false)
    }

    fun volumeLetter(): Char? {
        val index = pathString.indexOf(PathUtils.slash)
        // A letter is returned only for paths with no '/' whose second byte is ':', such as
        // "C:\\x" giving 'C'.
        if (index != -1 || pathString.size() < 2 || pathString[1] != ':'.code.toByte()) return null

        return pathString[0].toInt().toChar().let { if (((it in 'a'..'z') || (it in 'A'..'Z'))) it else null }
    }

    fun toFile() = File(pathString.utf8())

    /**
     * Ordering, equality and hashing all follow pathString alone.
     */
    override fun compareTo(other: Path2) = pathString.compareTo(other.pathString)

    override fun equals(other: Any?) = other is Path2 && (other.pathString == pathString)

    override fun hashCode() = pathString.hashCode()

    override fun toString() = pathString.utf8()

    companion object {
        @JvmField
        val separator: String = File.separator

        @JvmField
        val SEPARATOR: String = separator
    }
}
