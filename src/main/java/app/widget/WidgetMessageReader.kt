package app.widget

import app.inapp.message.CampaignMessage
import app.inapp.message.CardPayload
import app.inapp.message.LogUrls
import app.inapp.message.MessageReaders
import app.inapp.message.ViewerSettings
import app.template.TemplateContext
import org.json.JSONObject
import parsing.JsonReaders
import parsing.ParsingErrors
import parsing.ValueConverters

/**
 * Reads a widget message (type "widget") into its CampaignMessage, the keys as its toJson writes them:
 * id and payload required, the other fields optional (a bad one is logged and left out).
 */
object WidgetMessageReader {
    @JvmStatic
    fun read(env: TemplateContext, json: JSONObject): CampaignMessage {
        val logger = env.logger()
        val toLong = ValueConverters.NUMBER_TO_LONG
        val rawId = JsonReaders.readRaw("id", json) ?: throw ParsingErrors.missingValue("id", json)
        val id = rawId as? String ?: throw ParsingErrors.typeMismatch(json, "id", rawId)
        if (id.isEmpty()) throw ParsingErrors.invalidValue(json, "id", rawId)
        val rawPayload = JsonReaders.readRaw("payload", json) ?: throw ParsingErrors.missingValue("payload", json)
        val payload = MessageReaders.PAYLOAD_CREATOR(env, rawPayload as? JSONObject ?: throw ParsingErrors.typeMismatch(json, "payload", rawPayload))
        return CampaignMessage(
            JsonReaders.readOptionalList(json, "allowed_time_intervals", MessageReaders.TIME_INTERVAL_CREATOR, CampaignMessage.ALLOWED_TIME_INTERVALS_VALIDATOR, logger, env),
            JsonReaders.readOptionalValue(json, "expiry_date", toLong, CampaignMessage.EXPIRY_DATE_VALIDATOR, logger) as Long?,
            id,
            JsonReaders.readOptionalValue(json, "ignore_interval_between_showing", ValueConverters.ANY_TO_BOOLEAN, JsonReaders.ALWAYS_VALID, logger) as Boolean? ?: false,
            JsonReaders.readOptionalObject(json, "log_urls", MessageReaders.LOG_URLS_CREATOR, logger, env) as LogUrls?,
            JsonReaders.readOptionalValue(json, "order", toLong, CampaignMessage.PRIORITY_VALIDATOR, logger) as Long?,
            payload as CardPayload,
            JsonReaders.readRaw("place_id", json) as? String,
            JsonReaders.readOptionalValue(json, "priority", toLong, CampaignMessage.PRIORITY_VALIDATOR, logger) as Long?,
            JsonReaders.readOptionalValue(json, "show_count", toLong, CampaignMessage.SHOW_COUNT_VALIDATOR, logger) as Long?,
            JsonReaders.readOptionalValue(json, "start_date", toLong, CampaignMessage.START_DATE_VALIDATOR, logger) as Long?,
            JsonReaders.readOptionalObject(json, "viewer_specific", MessageReaders.VIEWER_SPECIFIC_CREATOR, logger, env) as ViewerSettings?,
        )
    }
}
