package keystyles

import android.content.res.TypedArray
import android.util.SparseArray
import ime.TextReferenceResolver

// A keyboard layout's key styles (the <key-style> elements a layout declares and its keys name):
// the default empty style, and declared styles whose attributes are read off the layout's XML and
// that name a parent style. TaggedHolder (kind 29) keeps the styles by name.

/** The resolver of "!text/name" references in key texts (the layout's localized texts). */
typealias ValueResolver = TextReferenceResolver

/** A key style: the layout's text resolver that its texts are resolved with. */
abstract class KeyStyleBase(@JvmField protected val resolver: ValueResolver)

/** The style of keys that name none, and the parent of styles that name no parent. */
class EmptyKeyStyle(resolver: ValueResolver) : KeyStyleBase(resolver)

/**
 * A declared key style: its attributes by the key attribute's index (texts resolved, text arrays
 * split, numbers and flags as read), the name of its parent style and the layout's styles by name.
 */
class KeyStyle(
    @JvmField val parentName: String?,
    resolver: ValueResolver,
    @JvmField val styles: androidx.collection.SimpleArrayMap<Any?, Any?>,
) : KeyStyleBase(resolver) {
    @JvmField
    val attributes = SparseArray<Any?>()

    /**
     * The text at index, references resolved, split into its comma-separated specs (a comma escaped
     * by a backslash stays in its spec); null when absent or empty.
     */
    fun readArray(attrs: TypedArray, index: Int): Array<String>? {
        if (!attrs.hasValue(index)) return null
        val text = resolver.resolveTextReferences(attrs.getString(index)) ?: return null
        val specs = ArrayList<String>()
        var start = 0
        var i = 0
        while (i < text.length) {
            val c = text[i]
            if (c == '\\') {
                i += 2
                continue
            }
            if (c == ',') {
                if (i > start) specs.add(text.substring(start, i))
                start = i + 1
            }
            i++
        }
        if (start < text.length) specs.add(text.substring(start))
        return if (specs.isEmpty()) null else specs.toTypedArray()
    }

    /** The number at index, when the key style sets it. */
    fun readEntry(attrs: TypedArray, index: Int) {
        if (attrs.hasValue(index)) {
            attributes.put(index, attrs.getInt(index, 0))
        }
    }

    /** The flags at index, added to the flags the style already has there. */
    fun readFlags(attrs: TypedArray, index: Int) {
        if (attrs.hasValue(index)) {
            val flags = attributes.get(index) as Int? ?: 0
            attributes.put(index, attrs.getInt(index, 0) or flags)
        }
    }
}
