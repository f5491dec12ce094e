package app.json

import app.template.ErrorLogger
import app.template.TemplateContext
import org.json.JSONObject
import parsing.JsonReaders
import parsing.ObjectReader
import parsing.ParseClidsReference
import parsing.TypeHelper

/**
 * The JSON field readers under the names the in-app message readers (BlockParser, WidgetParser) and
 * the form schema reader (JsonFieldParser) call them by; each forwards to parsing.JsonReaders.
 */
object JsonReader2 {
    @JvmField val ALWAYS_VALID: ValueRule = JsonReaders.ALWAYS_VALID
    @JvmField val NO_CONVERSION: (Any?) -> Any? = JsonReaders.IDENTITY
    @JvmField val anyValidator: ValueRule = JsonReaders.ALWAYS_VALID
    @JvmField val listValidator: ListRule = ListRule { it.isNotEmpty() }
    @JvmField val stringConverter: (Any?) -> String? = { it as? String }
    @JvmField val stringValidator: ValueRule = ValueRule { (it as String).isNotEmpty() }

    /** The raw value under [key], null when absent. */
    @JvmStatic
    fun readRaw(key: String, json: JSONObject): Any? = JsonReaders.readRaw(key, json)

    /** A required field; throws EvaluationException when it is absent or invalid. */
    @JvmStatic
    fun readRequired(json: JSONObject, key: String, converter: (Any?) -> Any?, validator: ValueRule): Any =
        ParseClidsReference.read(json, key, converter, { validator.isValid(it) })

    /** An optional field; null when absent, an invalid one is logged and gives null. */
    @JvmStatic
    fun readOptional(json: JSONObject, key: String, converter: (Any?) -> Any?, validator: ValueRule, logger: ErrorLogger): Any? =
        JsonReaders.readOptionalValue(json, key, converter, validator, logger)

    @JvmStatic
    fun <T : Any> readObject(json: JSONObject, key: String, reader: ObjectReader<T>, logger: ErrorLogger, env: TemplateContext): T? =
        JsonReaders.readOptionalObject(json, key, reader, logger, env)

    @JvmStatic
    fun <T : Any> readObjectList(json: JSONObject, key: String, reader: ObjectReader<T>, validator: ListRule, logger: ErrorLogger, env: TemplateContext): List<T>? =
        JsonReaders.readOptionalList(json, key, reader, validator, logger, env)

    @JvmStatic
    fun <T : Any> readExpression(
        json: JSONObject, key: String, converter: (Any?) -> T?, validator: ValueRule, logger: ErrorLogger, fallback: T?, type: TypeHelper<T>,
    ): T? = JsonReaders.readOptionalExpression(json, key, converter, validator, logger, fallback, type)
}
