package json

import app.json.ListRule
import app.template.ErrorLogger
import app.template.TemplateContext
import org.json.JSONObject
import parsing.JsonReaders

/**
 * The JSON field readers under the names the in-app screens config parser (ParseScreensConfig)
 * calls them by; each forwards to parsing.JsonReaders.
 */
object JSonUtils {
    /** Any list of items is taken (the items that could not be read are already left out). */
    @JvmField val itemParser: ListRule = ListRule { true }

    /** An optional object field read by [reader]; null when absent, logged and null when unreadable. */
    @JvmStatic
    fun getParsed(json: JSONObject, key: String, reader: (TemplateContext, JSONObject) -> Any?, logger: ErrorLogger, env: TemplateContext): Any? =
        JsonReaders.readOptionalObject(json, key, { c, j -> reader(c, j)!! }, logger, env)

    /** An optional list of objects read by [reader]; the items that can't be read are left out (reported). */
    @JvmStatic
    fun getNonNullsList(
        json: JSONObject, key: String, reader: (TemplateContext, JSONObject) -> Any?, validator: ListRule, logger: ErrorLogger, env: TemplateContext,
    ): List<Any>? =
        JsonReaders.readOptionalList(json, key, { c, j -> reader(c, j)!! }, validator, logger, env)
}
