package app.ui

import org.json.JSONObject

/**
 * Text helpers for toString bodies and small JSON objects; enum-like Int constants numbered from 1
 * are turned back into their names here.
 */
object TextFormatHelper {

    /** A JSON object holding the one pair [key] = [value]. */
    @JvmStatic
    fun createJson(key: String, value: Any?): JSONObject = JSONObject().put(key, value)

    /** The last field of a toString: [value] appended, then [end]. */
    @JvmStatic
    fun appendFieldAndClose(builder: StringBuilder, value: Boolean, end: Char): String =
        builder.append(value).append(end).toString()

    @JvmStatic
    fun finish(builder: StringBuilder, value: Boolean, end: Char): String = appendFieldAndClose(builder, value, end)

    @JvmStatic
    fun appendWithSuffix(builder: StringBuilder, value: Boolean, end: Char): String = appendFieldAndClose(builder, value, end)

    /** Selection handles: 1 crossed (start after end), 2 not crossed, 3 collapsed (equal). */
    @JvmStatic
    fun crossStatusName(status: Int): String =
        when (status) {
            1 -> "CROSSED"
            2 -> "NOT_CROSSED"
            3 -> "COLLAPSED"
            else -> "null"
        }

    /** Auto-login modes: 1 exactly one account, 2 one or more accounts; null for anything else. */
    @JvmStatic
    fun modeName(mode: Int): String? =
        when (mode) {
            1 -> "EXACTLY_ONE_ACCOUNT"
            2 -> "ONE_OR_MORE_ACCOUNT"
            else -> null
        }

    @JvmStatic
    fun formatMode(mode: Int): String = modeName(mode).toString()
}
