package app.json

import app.template.ErrorLogger
import org.json.JSONObject
import parsing.ParseClidsReference

/**
 * The layout library's JSON field reader (stand-in: parsing.ParseClidsReference) under the names the
 * in-app message readers call it by.
 */
object JsonReader2 {
    /** Takes the raw JSON value as it is. */
    @JvmField val NO_CONVERSION: (Any?) -> Any? = ParseClidsReference.IDENTITY
    @JvmField val ALWAYS_VALID: (Any?) -> Boolean = ParseClidsReference.ALWAYS_VALID

    /** A required field; throws EvaluationException when it is absent or invalid. */
    @JvmStatic
    fun <T : Any> readRequired(obj: JSONObject, key: String, converter: (Any?) -> T?, validator: (T) -> Boolean): T =
        ParseClidsReference.read(obj, key, converter, validator)

    /** An optional field; null when absent, null and reported when invalid. */
    @JvmStatic
    fun <T : Any> readOptional(obj: JSONObject, key: String, converter: (Any?) -> T?, validator: (T) -> Boolean, logger: ErrorLogger): T? =
        ParseClidsReference.readOptionalField(obj, key, converter, validator, logger)

    /** The field's raw value; null when it is absent or JSON null. */
    @JvmStatic
    fun readRaw(key: String, obj: JSONObject): Any? = obj.opt(key).takeIf { it != JSONObject.NULL }
}
