package app.inapp.message

import app.json.JsonReader2
import app.json.JsonTypes
import app.story.StoryMessageReader
import app.template.TemplateContext
import app.widget.WidgetMessageReader
import parsing.ParsingErrorNames as i
import org.json.JSONObject

class WidgetParser private constructor(private val mode: Int) : Function2<TemplateContext, JSONObject, Any?> {
    override fun invoke(p1: TemplateContext, p2: JSONObject): Any? = when (mode) {
        0 -> buildShowingSettings(p1, p2)
        else -> {
            val context = p1
            val data = p2
            // A type outside the four known values throws, naming the "type" field.
            val typeRaw = JsonTypes.readType(data) as String
            when (typeRaw) {
                "widget" -> WidgetMessageWrapper(WidgetMessageReader.read(context, data))
                "flex" -> FlexMessageWrapper(com.bumptech.glide.c_2.v(context, data))
                "story" -> StoryMessageWrapper(StoryMessageReader.read(context, data))
                "fullscreen" -> FullscreenMessageWrapper(com.bumptech.glide.d_2.x(context, data))
                else -> throw i.Q(data, "type", typeRaw)
            }
        }
    }

    private fun buildShowingSettings(p1: TemplateContext, p2: JSONObject): Any? {
        val logger = p1.logger()
        // A wrong type or a negative interval is logged. Then, as with a missing key, the default
        // 57600 applies. Zero is kept.
        val interval = (JsonReader2.readRaw("interval_between_showing_on_start", p2)?.let { raw ->
            val value = try {
                (raw as Number).toLong()
            } catch (e: ClassCastException) {
                logger.logException(i.Q(p2, "interval_between_showing_on_start", raw))
                return@let null
            } catch (e: Exception) {
                logger.logException(i.u(p2, "interval_between_showing_on_start", raw, e))
                return@let null
            }
            if (value >= 0) {
                value
            } else {
                try {
                    logger.logException(i.t(p2, "interval_between_showing_on_start", raw))
                } catch (e: ClassCastException) {
                    logger.logException(i.Q(p2, "interval_between_showing_on_start", raw))
                }
                null
            }
        }) ?: 57600L
        // publications_ts must be a non-empty string; anything else is logged and becomes null.
        val publications = JsonReader2.readRaw("publications_ts", p2)?.let { raw ->
            try {
                if ((raw as String).length >= 1) raw else {
                    logger.logException(i.t(p2, "publications_ts", raw))
                    null
                }
            } catch (e: ClassCastException) {
                logger.logException(i.Q(p2, "publications_ts", raw))
                null
            }
        }
        return ShowingSettings(interval, publications as String?)
    }

    /**
     * Mode 0 builds ShowingSettings; every other mode dispatches on type.
     */
    companion object {
        val intervalParser: WidgetParser = WidgetParser(0)
        val widgetParser: WidgetParser = WidgetParser(1)
    }
}
