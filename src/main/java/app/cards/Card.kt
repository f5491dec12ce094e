package app.cards

import org.json.JSONObject

/**
 * One layout card of a story or screen: its id (story parts are "<id>#1", "<id>#2", ...) and the
 * card JSON that the layout renderer takes.
 */
class Card(val id: String, val json: JSONObject)
