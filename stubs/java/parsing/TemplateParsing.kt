// Stand-in: the layout library's JSON template reader (not on the class path).
package parsing

import app.template.ErrorLogger
import app.template.EvaluationErrorType
import app.template.EvaluationException
import app.template.TemplateContext
import org.json.JSONArray
import org.json.JSONObject

/*
 * Stand-in for the layout library's JSON template reader (that library of the app's maker is not on
 * the class path): reads the fields of a layout element's JSON object, converting, type-checking and
 * validating each value, and reports what it rejects to the template context's logger. Values are
 * read as constants: an expression string ("@{...}") is not evaluated here, it is reported and the
 * field's fallback taken.
 */

/** Builds one element of a layout from its JSON object. */
typealias ObjectReader<T> = (TemplateContext, JSONObject) -> T

/** Whether a raw JSON value has the type a field expects. */
fun interface TypeHelper<in T> {
    fun isTypeValid(value: Any): Boolean

    companion object {
        /** A string field whose value is one of [values]. */
        @JvmStatic
        fun <T> ofStrings(values: Collection<String>): TypeHelper<T> = TypeHelper { it is String && it in values }
    }
}

/** A layout element read from JSON: the object it was read from. */
open class JsonTemplate(@JvmField val json: JSONObject) {
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == javaClass && (other as JsonTemplate).json.toString() == json.toString()

    override fun hashCode(): Int = json.toString().hashCode()

    override fun toString(): String = "${javaClass.simpleName}($json)"
}

object TypeHelpers {
    @JvmField val NUMBER: TypeHelper<Number> = TypeHelper { it is Number }
    @JvmField val DOUBLE: TypeHelper<Double> = NUMBER
    @JvmField val TYPE_DOUBLE: TypeHelper<Double> = NUMBER
    @JvmField val INTEGER: TypeHelper<Int> = TypeHelper { it is Int || it is Long || (it is Number && it.toDouble() % 1.0 == 0.0) }
    @JvmField val INT: TypeHelper<Int> = INTEGER
    @JvmField val TYPE_INTEGER: TypeHelper<Int> = INTEGER
    @JvmField val BOOLEAN: TypeHelper<Boolean> = TypeHelper { it is Boolean || it == 0 || it == 1 }
    @JvmField val STRING: TypeHelper<String> = TypeHelper { it is String }
    @JvmField val COLOR: TypeHelper<Int> = TypeHelper { it is String }
    @JvmField val TYPE_COLOR: TypeHelper<Int> = COLOR
}

/** Converters from raw JSON values; null when the value can't be converted. */
object NumberSpec {
    @JvmField val TO_DOUBLE: (Any?) -> Double? = { (it as? Number)?.toDouble() }
    @JvmField val TO_INT: (Any?) -> Int? = { (it as? Number)?.toInt() }
    @JvmField val TO_BOOLEAN: (Any?) -> Boolean? = {
        when (it) {
            is Boolean -> it
            is Number -> when (it.toInt()) { 0 -> false; 1 -> true; else -> null }
            else -> null
        }
    }
}

/** The reader under the name the select element's reader (AppUtils.componentFromObject) uses. */
typealias ObjectSpecParser = ParseClidsReference

/** Converters from raw JSON values under the select element reader's names; null when the value can't be converted. */
object Converters {
    @JvmField val NUMBER_TO_DOUBLE: (Any?) -> Double? = NumberSpec.TO_DOUBLE
    @JvmField val NUMBER_TO_INT: (Any?) -> Int? = NumberSpec.TO_INT
    /** "#RGB", "#ARGB", "#RRGGBB" or "#AARRGGBB" to an ARGB int (no alpha given: opaque). */
    @JvmField val STRING_TO_COLOR: (Any?) -> Int? = convert@{ v ->
        val s = (v as? String)?.removePrefix("#") ?: return@convert null
        val full = when (s.length) {
            3, 4 -> s.map { "$it$it" }.joinToString("")
            6, 8 -> s
            else -> return@convert null
        }
        val argb = full.toLongOrNull(16) ?: return@convert null
        (if (full.length == 6) argb or 0xFF000000L else argb).toInt()
    }
}

object ParseClidsReference {
    /** A list field must not be empty. */
    @JvmField val LIST_VALIDATOR: (List<*>) -> Boolean = { it.isNotEmpty() }
    @JvmField val ALWAYS_VALID: (Any?) -> Boolean = { true }
    @JvmField val IDENTITY: (Any?) -> Any? = { it }

    // The select element reader's names: DEFAULT_VALIDATOR = ALWAYS_VALID; its identity converter
    // reads the string fields; STRING_VALIDATOR wants a non-empty string.
    @JvmField val DEFAULT_VALIDATOR: (Any?) -> Boolean = ALWAYS_VALID
    @JvmField val IDENTITY_CONVERTER: (Any?) -> String? = { it as? String }
    @JvmField val STRING_VALIDATOR: (String) -> Boolean = { it.isNotEmpty() }

    private fun failure(type: EvaluationErrorType, obj: JSONObject, key: String, message: String, cause: Throwable? = null) =
        EvaluationException(type, "Value for key '$key' $message", cause, { obj }, key)

    private fun isExpression(value: Any) = value is String && value.startsWith("@{")

    /** An optional object field built by [reader]; null when absent or unreadable (reported). */
    @JvmStatic
    fun <T : Any> readOptional(obj: JSONObject, key: String, reader: ObjectReader<T>, logger: ErrorLogger, context: TemplateContext): T? {
        val raw = obj.opt(key) ?: return null
        if (raw !is JSONObject) {
            logger.logException(failure(EvaluationErrorType.TYPE_MISMATCH, obj, key, "is not an object"))
            return null
        }
        return try {
            reader(context, raw)
        } catch (e: Exception) {
            logger.logException(failure(EvaluationErrorType.DEPENDENCY_FAILED, obj, key, "could not be read", e))
            null
        }
    }

    /** [readOptional] under the select element reader's name. */
    @JvmStatic
    fun <T : Any> readOptionalObject(obj: JSONObject, key: String, reader: ObjectReader<T>, logger: ErrorLogger, context: TemplateContext): T? =
        readOptional(obj, key, reader, logger, context)

    /** [readOptionalField] under the select element reader's name. */
    @JvmStatic
    fun <T : Any> readOptional(obj: JSONObject, key: String, converter: (Any?) -> T?, validator: (T) -> Boolean, logger: ErrorLogger): T? =
        readOptionalField(obj, key, converter, validator, logger)

    /** [readOptionalExpressionList] under the select element reader's name. */
    @JvmStatic
    fun readOptionalValues(obj: JSONObject, key: String, validator: (List<String>) -> Boolean, logger: ErrorLogger): List<String>? =
        readOptionalExpressionList(obj, key, validator, logger)

    /** A required plain field; throws EvaluationException when it is absent or invalid. */
    @JvmStatic
    fun <T : Any> read(obj: JSONObject, key: String, converter: (Any?) -> T?, validator: (T) -> Boolean): T {
        val raw = obj.opt(key) ?: throw failure(EvaluationErrorType.MISSING_VALUE, obj, key, "is missing")
        val value = converter(raw)
        if (value == null || !validator(value)) throw failure(EvaluationErrorType.INVALID_VALUE, obj, key, "is not valid: $raw")
        return value
    }

    /** A required list of objects, read as [readOptionalList]; throws EvaluationException when it is absent or invalid. */
    @JvmStatic
    fun <T : Any> readList(
        obj: JSONObject, key: String, reader: ObjectReader<T>, validator: (List<T>) -> Boolean,
        logger: ErrorLogger, context: TemplateContext,
    ): List<T> {
        if (!obj.has(key)) throw failure(EvaluationErrorType.MISSING_VALUE, obj, key, "is missing")
        return readOptionalList(obj, key, reader, validator, logger, context)
            ?: throw failure(EvaluationErrorType.INVALID_VALUE, obj, key, "is not a valid list")
    }

    /** An optional list of objects; unreadable items are dropped (reported), an invalid list gives null. */
    @JvmStatic
    fun <T : Any> readOptionalList(
        obj: JSONObject, key: String, reader: ObjectReader<T>, validator: (List<T>) -> Boolean,
        logger: ErrorLogger, context: TemplateContext,
    ): List<T>? {
        val raw = obj.opt(key) ?: return null
        if (raw !is JSONArray) {
            logger.logException(failure(EvaluationErrorType.TYPE_MISMATCH, obj, key, "is not an array"))
            return null
        }
        val items = ArrayList<T>(raw.length())
        for (i in 0 until raw.length()) {
            val item = raw.optJSONObject(i)
            if (item == null) {
                logger.logException(failure(EvaluationErrorType.TYPE_MISMATCH, obj, "$key[$i]", "is not an object"))
                continue
            }
            try {
                items.add(reader(context, item))
            } catch (e: Exception) {
                logger.logException(failure(EvaluationErrorType.DEPENDENCY_FAILED, obj, "$key[$i]", "could not be read", e))
            }
        }
        if (!validator(items)) {
            logger.logException(failure(EvaluationErrorType.INVALID_VALUE, obj, key, "is not a valid list"))
            return null
        }
        return items
    }

    /**
     * An optional value field: null when absent; [fallback] (may be null) when its value has the wrong
     * type, can't be converted, is rejected by [validator] or is an expression (all reported).
     */
    @JvmStatic
    fun <T : Any> readOptionalExpression(
        obj: JSONObject, key: String, converter: (Any?) -> T?, validator: (T) -> Boolean,
        logger: ErrorLogger, fallback: T?, type: TypeHelper<T>,
    ): T? {
        val raw = obj.opt(key) ?: return null
        return try {
            convert(obj, key, raw, converter, validator, type)
        } catch (e: EvaluationException) {
            logger.logException(e)
            fallback
        }
    }

    /** A required value field; throws EvaluationException when it is absent or invalid. */
    @JvmStatic
    fun <T : Any> readExpression(
        obj: JSONObject, key: String, converter: (Any?) -> T?, validator: (T) -> Boolean,
        logger: ErrorLogger, type: TypeHelper<T>,
    ): T {
        val raw = obj.opt(key) ?: throw failure(EvaluationErrorType.MISSING_VALUE, obj, key, "is missing")
        return convert(obj, key, raw, converter, validator, type)
    }

    /** An optional plain field (no type check); null when absent or invalid (reported). */
    @JvmStatic
    fun <T : Any> readOptionalField(obj: JSONObject, key: String, converter: (Any?) -> T?, validator: (T) -> Boolean, logger: ErrorLogger): T? {
        val raw = obj.opt(key) ?: return null
        val value = converter(raw)
        if (value == null || !validator(value)) {
            logger.logException(failure(EvaluationErrorType.INVALID_VALUE, obj, key, "is not valid: $raw"))
            return null
        }
        return value
    }

    /** An optional list of strings; null when absent or rejected by [validator] (reported). */
    @JvmStatic
    fun readOptionalExpressionList(obj: JSONObject, key: String, validator: (List<String>) -> Boolean, logger: ErrorLogger): List<String>? {
        val raw = obj.optJSONArray(key) ?: return null
        val items = (0 until raw.length()).mapNotNull { raw.opt(it) as? String }
        if (items.size != raw.length() || !validator(items)) {
            logger.logException(failure(EvaluationErrorType.INVALID_VALUE, obj, key, "is not a valid list of strings"))
            return null
        }
        return items
    }

    private fun <T : Any> convert(obj: JSONObject, key: String, raw: Any, converter: (Any?) -> T?, validator: (T) -> Boolean, type: TypeHelper<T>): T {
        if (isExpression(raw)) throw failure(EvaluationErrorType.INVALID_VALUE, obj, key, "is an expression, not read here: $raw")
        if (!type.isTypeValid(raw)) throw failure(EvaluationErrorType.TYPE_MISMATCH, obj, key, "has a wrong type: $raw")
        val value = try {
            converter(raw)
        } catch (e: Exception) {
            throw failure(EvaluationErrorType.INVALID_VALUE, obj, key, "could not be converted: $raw", e)
        } ?: throw failure(EvaluationErrorType.INVALID_VALUE, obj, key, "could not be converted: $raw")
        if (!validator(value)) throw failure(EvaluationErrorType.INVALID_VALUE, obj, key, "is not valid: $raw")
        return value
    }
}
