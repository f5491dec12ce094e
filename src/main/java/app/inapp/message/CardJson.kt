package app.inapp.message

import org.json.JSONObject

/** A message's card payload as CardParser reads it: the card JSON and the templates that come with it. */
typealias CardJson = CardPayload

val CardPayload.json: JSONObject? get() = cardJson
val CardPayload.templates: JSONObject? get() = templatesJson
