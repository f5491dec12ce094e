package app.json

import org.json.JSONObject
import parsing.JsonReaders
import parsing.ParsingErrors

/** The type tag of a tagged JSON object (the in-app message reader's "type"). */
object JsonTypes {
    /** The raw "type" value; a missing one throws. */
    @JvmStatic
    fun readType(json: JSONObject): Any = JsonReaders.readRaw("type", json) ?: throw ParsingErrors.missingValue("type", json)
}
