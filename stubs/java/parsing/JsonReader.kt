// Stand-in: the layout library's JSON reader (not on the class path), under the names the page indicator's reader calls.
package parsing

import app.template.ErrorLogger
import app.template.TemplateContext
import org.json.JSONObject

/**
 * The layout library's JSON reader (stand-in: parsing.ParseClidsReference) under the names the page
 * indicator's reader (KeyboardUiUtils.parseIndicator) calls it by; an expression field with a default
 * answers the default when it is absent or invalid.
 */
object JsonReader {
    @JvmField val ALWAYS_VALID: (Any?) -> Boolean = ParseClidsReference.ALWAYS_VALID
    @JvmField val LIST_VALID: (List<*>) -> Boolean = ParseClidsReference.LIST_VALIDATOR
    @JvmField val STRING_PARSER: (Any?) -> String? = ParseClidsReference.IDENTITY_CONVERTER

    @JvmStatic
    fun <T : Any> readOptional(obj: JSONObject, key: String, reader: ObjectReader<T>, logger: ErrorLogger, context: TemplateContext): T? =
        ParseClidsReference.readOptional(obj, key, reader, logger, context)

    @JvmStatic
    fun <T : Any> readExpression(
        obj: JSONObject, key: String, converter: (Any?) -> T?, validator: (T) -> Boolean,
        logger: ErrorLogger, fallback: T?, type: TypeHelper<T>,
    ): T? = ParseClidsReference.readOptionalExpression(obj, key, converter, validator, logger, fallback, type) ?: fallback

    @JvmStatic
    fun <T : Any> readList(
        obj: JSONObject, key: String, reader: ObjectReader<T>, validator: (List<T>) -> Boolean,
        logger: ErrorLogger, context: TemplateContext,
    ): List<T>? = ParseClidsReference.readOptionalList(obj, key, reader, validator, logger, context)

    @JvmStatic
    fun <T : Any> readValue(obj: JSONObject, key: String, converter: (Any?) -> T?, validator: (T) -> Boolean, logger: ErrorLogger): T? =
        ParseClidsReference.readOptional(obj, key, converter, validator, logger)

    @JvmStatic
    fun readStrictList(obj: JSONObject, key: String, validator: (List<String>) -> Boolean, logger: ErrorLogger): List<String>? =
        ParseClidsReference.readOptionalValues(obj, key, validator, logger)
}
