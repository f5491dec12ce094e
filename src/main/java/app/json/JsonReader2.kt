package app.json

import app.template.ErrorLogger
import app.template.TemplateContext
import org.json.JSONObject
import parsing.ObjectReader
import parsing.ParseClidsReference
import parsing.TypeHelper

/**
 * The layout library's JSON field reader (stand-in: parsing.ParseClidsReference) under the names the
 * in-app message readers and the form schema readers call it by.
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

    // The form schema readers' names.
    @JvmField val anyValidator: (Any?) -> Boolean = ParseClidsReference.ALWAYS_VALID
    @JvmField val defaultValidator: (Any?) -> Boolean = ParseClidsReference.ALWAYS_VALID
    @JvmField val listValidator: (List<*>) -> Boolean = ParseClidsReference.LIST_VALIDATOR
    @JvmField val defaultListValidator: (List<*>) -> Boolean = ParseClidsReference.LIST_VALIDATOR
    @JvmField val stringConverter: (Any?) -> String? = ParseClidsReference.IDENTITY_CONVERTER
    @JvmField val defaultConverter: (Any?) -> String? = ParseClidsReference.IDENTITY_CONVERTER
    @JvmField val stringValidator: (String) -> Boolean = ParseClidsReference.STRING_VALIDATOR

    /** An optional value field; [fallback] when it can't be read (reported). */
    @JvmStatic
    fun <T : Any> readExpression(
        obj: JSONObject, key: String, converter: (Any?) -> T?, validator: (T) -> Boolean,
        logger: ErrorLogger, fallback: T?, type: TypeHelper<T>,
    ): T? = ParseClidsReference.readOptionalExpression(obj, key, converter, validator, logger, fallback, type)

    /** [readExpression] under the name the form field reader uses. */
    @JvmStatic
    fun <T : Any> readResolved(
        obj: JSONObject, key: String, converter: (Any?) -> T?, validator: (T) -> Boolean,
        logger: ErrorLogger, fallback: T?, type: TypeHelper<T>,
    ): T? = readExpression(obj, key, converter, validator, logger, fallback, type)

    /** An optional object field built by [reader]. */
    @JvmStatic
    fun <T : Any> readObject(obj: JSONObject, key: String, reader: ObjectReader<T>, logger: ErrorLogger, context: TemplateContext): T? =
        ParseClidsReference.readOptional(obj, key, reader, logger, context)

    /** [readObject] under the name the form field reader uses. */
    @JvmStatic
    fun <T : Any> readNested(obj: JSONObject, key: String, reader: ObjectReader<T>, logger: ErrorLogger, context: TemplateContext): T? =
        readObject(obj, key, reader, logger, context)

    /** An optional list of objects built by [reader]. */
    @JvmStatic
    fun <T : Any> readObjectList(
        obj: JSONObject, key: String, reader: ObjectReader<T>, validator: (List<T>) -> Boolean,
        logger: ErrorLogger, context: TemplateContext,
    ): List<T>? = ParseClidsReference.readOptionalList(obj, key, reader, validator, logger, context)

    /** [readObjectList] under the name the form field reader uses. */
    @JvmStatic
    fun <T : Any> readItems(
        obj: JSONObject, key: String, reader: ObjectReader<T>, validator: (List<T>) -> Boolean,
        logger: ErrorLogger, context: TemplateContext,
    ): List<T>? = readObjectList(obj, key, reader, validator, logger, context)

    /** An optional plain field. */
    @JvmStatic
    fun <T : Any> read(obj: JSONObject, key: String, converter: (Any?) -> T?, validator: (T) -> Boolean, logger: ErrorLogger): T? =
        readOptional(obj, key, converter, validator, logger)

    /** [read] under the name the form field reader uses. */
    @JvmStatic
    fun <T : Any> readString(obj: JSONObject, key: String, converter: (Any?) -> T?, validator: (T) -> Boolean, logger: ErrorLogger): T? =
        readOptional(obj, key, converter, validator, logger)

    /** An optional list of strings. */
    @JvmStatic
    fun readOptional(obj: JSONObject, key: String, validator: (List<String>) -> Boolean, logger: ErrorLogger): List<String>? =
        ParseClidsReference.readOptionalExpressionList(obj, key, validator, logger)
}
