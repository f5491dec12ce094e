package app.story

import app.inapp.message.AutoswitchSettings
import app.inapp.message.BlockParser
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
 * Reads a story message (type "story") into its CampaignMessage, the keys as its toJson writes them:
 * id required and non-empty, the other fields optional (a bad one is logged and left out).
 */
object StoryMessageReader {
    @JvmStatic
    fun read(env: TemplateContext, json: JSONObject): CampaignMessage {
        val logger = env.logger()
        val toLong = ValueConverters.NUMBER_TO_LONG
        val rawId = JsonReaders.readRaw("id", json) ?: throw ParsingErrors.missingValue("id", json)
        val id = rawId as? String ?: throw ParsingErrors.typeMismatch(json, "id", rawId)
        if (id.isEmpty()) throw ParsingErrors.invalidValue(json, "id", rawId)
        return CampaignMessage(
            JsonReaders.readOptionalList(json, "allowed_time_intervals", MessageReaders.TIME_INTERVAL_CREATOR, CampaignMessage.ALLOWED_TIME_INTERVALS_VALIDATOR, logger, env),
            JsonReaders.readOptionalValue(json, "expiry_date", toLong, CampaignMessage.EXPIRY_DATE_VALIDATOR, logger) as Long?,
            id,
            JsonReaders.readOptionalValue(json, "ignore_interval_between_showing", ValueConverters.ANY_TO_BOOLEAN, JsonReaders.ALWAYS_VALID, logger) as Boolean? ?: false,
            JsonReaders.readOptionalObject(json, "log_urls", MessageReaders.LOG_URLS_CREATOR, logger, env) as LogUrls?,
            JsonReaders.readOptionalList(json, "payloads", MessageReaders.PAYLOAD_CREATOR, CampaignMessage.TRIGGERS_VALIDATOR, logger, env) as List<CardPayload>?,
            JsonReaders.readOptionalValue(json, "priority", toLong, CampaignMessage.PRIORITY_VALIDATOR, logger) as Long?,
            JsonReaders.readOptionalList(json, "screen_settings", { c, j -> BlockParser.positionParser(c, j) as AutoswitchSettings }, CampaignMessage.TRIGGERS_VALIDATOR, logger, env),
            JsonReaders.readOptionalValue(json, "show_count", toLong, CampaignMessage.SHOW_COUNT_VALIDATOR, logger) as Long?,
            JsonReaders.readOptionalValue(json, "start_date", toLong, CampaignMessage.START_DATE_VALIDATOR, logger) as Long?,
            JsonReaders.readExpressionList(json, "triggers", MessageReaders.TRIGGER_CREATOR, CampaignMessage.TRIGGERS_VALIDATOR, logger, env),
            JsonReaders.readOptionalObject(json, "viewer_specific", MessageReaders.VIEWER_SPECIFIC_CREATOR, logger, env) as ViewerSettings?,
        )
    }
}
