package d8

import app.template.JsonSource
import org.json.JSONArray
import org.json.JSONObject

/**
 * The JSON a parsing failure came from (the layout library's source of a failure, under the shrunk
 * name the account hubs build it by): [kind] 1 is an object, given as it is; [kind] 0 an array,
 * given as the "array" member of an object (the name is given nowhere: plain).
 */
class a_2(@JvmField val kind: Int, @JvmField val json: Any) : JsonSource {
    override fun toJson(): JSONObject = when (kind) {
        1 -> json as JSONObject
        else -> JSONObject().put("array", json as JSONArray)
    }
}
