// Stand-in: the layout library's JSON field readers, value converters and parsing failures under the names the
// in-app message readers call them by (glide c_2.u/v, d_2.x through a8.*); they forward to ParseClidsReference
// (TemplateParsing.kt) and take the tree's app.json rules as validators.
package parsing

import app.json.ListRule
import app.json.ValueRule
import app.template.ErrorLogger
import app.template.EvaluationErrorType
import app.template.EvaluationException
import app.template.TemplateContext
import org.json.JSONObject

object JsonReaders {
    @JvmField val ALWAYS_VALID: ValueRule = ValueRule { true }
    @JvmField val IDENTITY: (Any?) -> Any? = ParseClidsReference.IDENTITY

    /** The raw value under [key], null when absent. */
    @JvmStatic
    fun readRaw(key: String, json: JSONObject): Any? = json.opt(key)

    @JvmStatic
    fun readOptionalValue(json: JSONObject, key: String, converter: (Any?) -> Any?, validator: ValueRule, logger: ErrorLogger): Any? =
        ParseClidsReference.readOptionalField(json, key, converter, { validator.isValid(it) }, logger)

    @JvmStatic
    fun <T : Any> readOptionalExpression(
        json: JSONObject, key: String, converter: (Any?) -> T?, validator: ValueRule, logger: ErrorLogger, fallback: T?, type: TypeHelper<T>,
    ): T? = ParseClidsReference.readOptionalExpression(json, key, converter, { validator.isValid(it) }, logger, fallback, type)

    @JvmStatic
    fun <T : Any> readOptionalList(
        json: JSONObject, key: String, reader: ObjectReader<T>, validator: ListRule, logger: ErrorLogger, env: TemplateContext,
    ): List<T>? = ParseClidsReference.readOptionalList(json, key, reader, { validator.isValid(it) }, logger, env)

    /** A list of objects (the triggers, the payloads): read as [readOptionalList]. */
    @JvmStatic
    fun <T : Any> readExpressionList(
        json: JSONObject, key: String, reader: ObjectReader<T>, validator: ListRule, logger: ErrorLogger, env: TemplateContext,
    ): List<T>? = readOptionalList(json, key, reader, validator, logger, env)

    @JvmStatic
    fun <T : Any> readOptionalObject(json: JSONObject, key: String, reader: ObjectReader<T>, logger: ErrorLogger, env: TemplateContext): T? =
        ParseClidsReference.readOptionalObject(json, key, reader, logger, env)
}

object ValueConverters {
    @JvmField val NUMBER_TO_DOUBLE: (Any?) -> Double? = Converters.NUMBER_TO_DOUBLE
    @JvmField val NUMBER_TO_LONG: (Any?) -> Long? = { (it as? Number)?.toLong() }
    @JvmField val ANY_TO_BOOLEAN: (Any?) -> Boolean? = NumberSpec.TO_BOOLEAN
}

/** The parsing failures a reader throws or logs, as the tree's EvaluationException. */
object ParsingErrors {
    @JvmStatic
    fun missingValue(key: String, json: JSONObject): EvaluationException =
        EvaluationException(EvaluationErrorType.MISSING_VALUE, "Value for key '$key' is missing", null, { json }, key)

    @JvmStatic
    fun invalidValue(json: JSONObject, key: String, value: Any?): EvaluationException =
        EvaluationException(EvaluationErrorType.INVALID_VALUE, "Value '$value' for key '$key' is not valid", null, { json }, key)

    @JvmStatic
    fun invalidValueWithCause(json: JSONObject, key: String, value: Any?, cause: Throwable): EvaluationException =
        EvaluationException(EvaluationErrorType.INVALID_VALUE, "Value '$value' for key '$key' is not valid", cause, { json }, key)

    @JvmStatic
    fun typeMismatch(json: JSONObject, key: String, value: Any?): EvaluationException =
        EvaluationException(EvaluationErrorType.TYPE_MISMATCH, "Value for key '$key' has wrong type ${value?.javaClass?.name}", null, { json }, key)
}

/** The name the flex reader logs a failure by. */
fun ErrorLogger.logError(e: Exception) = logException(e)
