package app.inapp.message

import android.net.Uri
import org.json.JSONObject
import parsing.JsonReaders
import parsing.ObjectReader
import parsing.ParsingErrors
import parsing.ValueConverters

/**
 * The in-app message model's sub-object readers, under the names the flex and fullscreen message
 * readers (glide c_2.v, d_2.x) take them by. Each reads the fields that the model's toJson writes.
 */
object MessageReaders {
    /** An allowed_time_intervals item: both times of day required, non-negative. */
    @JvmField
    val TIME_INTERVAL_CREATOR: ObjectReader<TimeOfDayRange> = { _, json ->
        TimeOfDayRange(timeOfDay(json, "max_time_of_day"), timeOfDay(json, "min_time_of_day"))
    }

    /** log_urls: the close and show urls, each optional (a bad one is logged and left out). */
    @JvmField
    val LOG_URLS_CREATOR: ObjectReader<LogUrls> = { env, json ->
        LogUrls(
            JsonReaders.readOptionalValue(json, "close", { Uri.parse(it as String) }, JsonReaders.ALWAYS_VALID, env.logger()) as Uri?,
            JsonReaders.readOptionalValue(json, "show", { Uri.parse(it as String) }, JsonReaders.ALWAYS_VALID, env.logger()) as Uri?,
        )
    }

    /** A trigger by its type tag: on_start, on_event (event_id) or on_url (url). */
    @JvmField
    val TRIGGER_CREATOR: ObjectReader<TriggerWrapper> = { _, json ->
        when (val type = JsonReaders.readRaw("type", json) ?: throw ParsingErrors.missingValue("type", json)) {
            "on_start" -> StartTriggerWrapper(StartTrigger())
            "on_event" -> EventTriggerWrapper(EventTrigger(JsonReaders.readRaw("event_id", json) as? String))
            "on_url" -> UrlTriggerWrapper(UrlTrigger((JsonReaders.readRaw("url", json) as? String)?.let { Uri.parse(it) }))
            else -> throw ParsingErrors.invalidValue(json, "type", type)
        }
    }

    /** viewer_specific: the preview card (read by BlockParser's preview reader). */
    @JvmField
    val VIEWER_SPECIFIC_CREATOR: ObjectReader<ViewerSettings> = { env, json ->
        ViewerSettings(JsonReaders.readOptionalObject(json, "preview", { c, j -> BlockParser.imageParser(c, j) as PreviewConfig }, env.logger(), env))
    }

    /** A fullscreen message's payloads item: a card (BlockParser's card reader). */
    @JvmField
    val PAYLOAD_CREATOR: ObjectReader<CardPayload> = { env, json -> BlockParser.cardParser(env, json) as CardPayload }

    private fun timeOfDay(json: JSONObject, key: String): Long {
        val raw = JsonReaders.readRaw(key, json) ?: throw ParsingErrors.missingValue(key, json)
        val value = ValueConverters.NUMBER_TO_LONG(raw) ?: throw ParsingErrors.typeMismatch(json, key, raw)
        if (value < 0L) throw ParsingErrors.invalidValue(json, key, raw)
        return value
    }
}
