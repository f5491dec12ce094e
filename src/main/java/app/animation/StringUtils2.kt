package app.animation

import app.keyboard4.LazyValue

import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlin.coroutines.CoroutineContext

/**
 * Shared helpers: string building for messages and paths, and boolean preference flows read from
 * the settings data store.
 */
object StringUtils2 {

    /** The stored name of a theme mode: 1 "light", 2 "dark", any other "system" (follow the configuration). */
    @JvmStatic
    fun themeName(mode: Int): String = when (mode) {
        1 -> "light"
        2 -> "dark"
        else -> "system"
    }

    @JvmStatic
    fun concat(first: Any?, second: Any?): String = first.toString() + second.toString()

    @JvmStatic
    fun concat(first: Any?, second: Any?, third: Any?): String =
        first.toString() + second.toString() + third.toString()

    @JvmStatic
    fun concat3(first: Any?, second: Any?, third: Any?): String = concat(first, second, third)

    @JvmStatic
    fun surround(prefix: String?, text: Any?, suffix: String?): String = concat(prefix, text, suffix)

    @JvmStatic
    fun join(first: Any?, separator: String?, second: Any?): String = concat(first, separator, second)

    @JvmStatic
    fun joinPath(dir: String?, separator: String?, name: String?): String = concat(dir, separator, name)

    @JvmStatic
    fun appendSuffix(text: String?, suffix: String?): String = concat(text, suffix)

    @JvmStatic
    fun append(text: String?, suffix: String?): String = concat(text, suffix)

    @JvmStatic
    fun withSuffix(text: String?, suffix: String?): String = concat(text, suffix)

    @JvmStatic
    fun withPrefix(prefix: String?, text: Any?): String = concat(prefix, text)

    /** The number goes between the two texts: "Desired length " 5 " is less than zero." */
    @JvmStatic
    fun format(number: Int, prefix: String?, suffix: String?): String = concat(prefix, number, suffix)

    @JvmStatic
    fun format(prefix: String?, text: Any?, suffix: String?): String = concat(prefix, text, suffix)

    /** The number follows the text: ("id=", 7) and (7, "id=") both give "id=7". */
    @JvmStatic
    fun appendNumber(number: Long, text: String?): String = concat(text, number)

    /** "fromIndex: 5 > toIndex: 3" from ("fromIndex: ", 5, 3, " > toIndex: "). */
    @JvmStatic
    fun rangeText(prefix: String?, from: Int, to: Int, middle: String?): String =
        StringBuilder().append(prefix).append(from).append(middle).append(to).toString()

    /** "index: 5, size: 3" from ("index: ", 5, 3, ", size: "). */
    @JvmStatic
    fun buildMessage(prefix: String?, index: Int, size: Int, middle: String?): String =
        rangeText(prefix, index, size, middle)

    @JvmStatic
    fun builder(text: String?): StringBuilder = StringBuilder().append(text)

    @JvmStatic
    fun builderOf(text: String?): StringBuilder = StringBuilder().append(text)

    @JvmStatic
    fun toBuilder(text: String?): StringBuilder = StringBuilder().append(text)

    @JvmStatic
    fun prefixed(text: String?, prefix: String?): StringBuilder = StringBuilder().append(text).append(prefix)

    @JvmStatic
    fun appendWithChar(builder: StringBuilder, text: Any?, end: Char): String =
        builder.append(text).append(end).toString()

    @JvmStatic
    fun joinWrapped(builder: StringBuilder, text: Any?, end: Char): String = appendWithChar(builder, text, end)

    @JvmStatic
    fun appendTo(builder: StringBuilder, text: Any?, end: Char): String = appendWithChar(builder, text, end)

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Int, end: String?): String =
        builder.append(value).append(end).toString()

    @JvmStatic
    fun appendIntAndBuild(builder: StringBuilder, value: Int, end: String?): String = appendAndBuild(builder, value, end)

    @JvmStatic
    fun appendLongAndString(value: Long, text: String?, builder: StringBuilder): String =
        builder.append(value).append(text).toString()

    /** [text] shown after the line break it starts with, written as [newline] (for example the two characters \n). */
    @JvmStatic
    fun replaceNewline(newline: String, text: String): String = newline + text

    /** One step of a 31-based hash: (hash + hashCode of text) * multiplier; a null text counts 0. */
    @JvmStatic
    fun appendHash(text: String?, hash: Int, multiplier: Int): Int = (hash + (text?.hashCode() ?: 0)) * multiplier

    /** Linear blend between two steps: the fraction of ratio past index weights [to]. */
    @JvmStatic
    fun interpolate(ratio: Float, index: Int, to: Float, weightedFrom: Float): Float = (ratio - index) * to + weightedFrom

    @JvmStatic
    fun log(value: Any?) {
        Log.d("StringUtils2", value.toString())
    }

    @JvmStatic
    fun throwUnsupported(input: Any?): Nothing =
        throw UnsupportedOperationException("Not supported for input " + input)

    /**
     * Callback lists that never hold an element of the expected type: an element found there
     * cannot be cast and fails.
     */
    @JvmStatic
    fun throwForElement(element: Any?): Nothing = throw ClassCastException(element?.javaClass?.name)

    @JvmStatic
    fun consume(element: Any?): Nothing = throwForElement(element)

    @JvmStatic
    fun errorForNextElement(iterator: Iterator<*>): RuntimeException =
        ClassCastException(iterator.next()?.javaClass?.name)

    /** The boolean value under [key] in the settings, [default] while it is unset, kept in [scope]. */
    @JvmStatic
    fun booleanPreference(
        key: String,
        settings: Flow<Preferences>,
        default: Boolean,
        scope: CoroutineScope,
        context: CoroutineContext,
    ): StateFlow<LazyValue> {
        val preferenceKey = booleanPreferencesKey(key)
        return settings.map { LazyValue(it[preferenceKey], default as Any?) }
            .distinctUntilChanged()
            .flowOn(context)
            .stateIn(scope, SharingStarted.Eagerly, LazyValue(null, default as Any?))
    }

    @JvmStatic
    fun boolPref(key: String, settings: Flow<Preferences>, default: Boolean, scope: CoroutineScope, context: CoroutineContext) =
        booleanPreference(key, settings, default, scope, context)

    @JvmStatic
    fun preferenceFlow(key: String, settings: Flow<Preferences>, default: Boolean, scope: CoroutineScope, context: CoroutineContext) =
        booleanPreference(key, settings, default, scope, context)

    @JvmStatic
    fun readPreference(key: String, settings: Flow<Preferences>, default: Boolean, scope: CoroutineScope, context: CoroutineContext) =
        booleanPreference(key, settings, default, scope, context)

    @JvmStatic
    fun createFlagFlow(key: String, settings: Flow<Preferences>, default: Boolean, scope: CoroutineScope, context: CoroutineContext) =
        booleanPreference(key, settings, default, scope, context)
}
