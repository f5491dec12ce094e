// Stand-in: the layout library's parsing failures under the shrunk names the in-app message readers
// (BlockParser, WidgetParser) call them by (the R8-merged passport common.util.i); each forwards to parsing.ParsingErrors.
package parsing

import org.json.JSONObject

object ParsingErrorNames {
    /** missingValue. */
    @JvmStatic fun v(key: String, json: JSONObject) = ParsingErrors.missingValue(key, json)

    /** typeMismatch. */
    @JvmStatic fun Q(json: JSONObject, key: String, value: Any?) = ParsingErrors.typeMismatch(json, key, value)

    /** invalidValue. */
    @JvmStatic fun t(json: JSONObject, key: String, value: Any?) = ParsingErrors.invalidValue(json, key, value)

    /** invalidValue with its cause. */
    @JvmStatic fun u(json: JSONObject, key: String, value: Any?, cause: Throwable) = ParsingErrors.invalidValueWithCause(json, key, value, cause)
}
