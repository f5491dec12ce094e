package app.parsing

import app.inapp.message.MessageReaders
import app.inapp.message.ViewerSettings
import app.template.TemplateContext
import org.json.JSONObject

/** The card readers that CardParser calls by name, each the in-app message model's reader. */
object JsonParsers {
    /** A card's viewer_specific object: its preview settings. */
    @JvmStatic
    fun parseViewerSpecific(context: TemplateContext, json: JSONObject): ViewerSettings =
        MessageReaders.VIEWER_SPECIFIC_CREATOR(context, json)
}
