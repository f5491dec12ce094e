// Stand-in: the layout library's JSON field readers and value converters under the shrunk names the fullscreen
// message reader (glide d_2.x) calls them by; each forwards to parsing.JsonReaders / parsing.ValueConverters.
package a8

import app.json.ListRule
import app.json.ValueRule
import app.template.ErrorLogger
import app.template.TemplateContext
import org.json.JSONObject
import parsing.JsonReaders
import parsing.ObjectReader
import parsing.ValueConverters

object b_2 {
    /** ALWAYS_VALID. */
    @JvmField val a: ValueRule = JsonReaders.ALWAYS_VALID

    /** readRaw. */
    @JvmStatic fun a(key: String, json: JSONObject): Any? = JsonReaders.readRaw(key, json)

    /** readOptionalValue. */
    @JvmStatic fun h(json: JSONObject, key: String, converter: (Any?) -> Any?, validator: ValueRule, logger: ErrorLogger): Any? =
        JsonReaders.readOptionalValue(json, key, converter, validator, logger)

    /** readOptionalObject. */
    @JvmStatic fun <T : Any> i(json: JSONObject, key: String, reader: ObjectReader<T>, logger: ErrorLogger, env: TemplateContext): T? =
        JsonReaders.readOptionalObject(json, key, reader, logger, env)

    /** readOptionalList. */
    @JvmStatic fun <T : Any> k(json: JSONObject, key: String, reader: ObjectReader<T>, validator: ListRule, logger: ErrorLogger, env: TemplateContext): List<T>? =
        JsonReaders.readOptionalList(json, key, reader, validator, logger, env)

    /** readExpressionList. */
    @JvmStatic fun <T : Any> g(json: JSONObject, key: String, reader: ObjectReader<T>, validator: ListRule, logger: ErrorLogger, env: TemplateContext): List<T>? =
        JsonReaders.readExpressionList(json, key, reader, validator, logger, env)
}

object e_2 {
    /** ANY_TO_BOOLEAN. */
    @JvmField val i: (Any?) -> Boolean? = ValueConverters.ANY_TO_BOOLEAN

    /** NUMBER_TO_LONG. */
    @JvmField val l: (Any?) -> Long? = ValueConverters.NUMBER_TO_LONG
}
