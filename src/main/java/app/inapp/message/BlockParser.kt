/*
 * Turns a JSON object into one of several message settings objects. The branch is fixed by the
 * mode that each shared instance was built with. Modes 0, 1 and 4, and every mode above 5, hand
 * the work to MessageReaders creators. Modes 2, 3 and 5 read their fields themselves through
 * JsonReader2 and the context's logger. Mode 3 logs bad fields and leaves them null, while mode 5
 * throws on a missing or bad position.
 */
package app.inapp.message

import android.net.Uri
import app.json.FieldType
import app.json.JsonReader2
import app.template.TemplateContext
import parsing.ParsingErrorNames as i
import org.json.JSONObject

class BlockParser private constructor(private val mode: Int) : Function2<TemplateContext, JSONObject, Any?> {
    override fun invoke(p1: TemplateContext, p2: JSONObject): Any? = when (mode) {
        0 -> MessageReaders.TIME_INTERVAL_CREATOR(p1, p2)
        1 -> MessageReaders.LOG_URLS_CREATOR(p1, p2)
        2 -> run {
            val context = p1
            val data = p2
            val logger = context.logger()
            // card goes through readRequired without the logger, while templates goes through
            // readOptional with it. NO_CONVERSION and ALWAYS_VALID are passed to both, so both are
            // kept as raw JSONObjects.
            val preview = JsonReader2.readRequired(
                data, "card", JsonReader2.NO_CONVERSION, JsonReader2.ALWAYS_VALID
            ) as JSONObject?
            val template = JsonReader2.readOptional(
                data, "templates", JsonReader2.NO_CONVERSION, JsonReader2.ALWAYS_VALID, logger
            ) as JSONObject?
            CardPayload(preview, template)
        }

        3 -> run {
            val context = p1
            val data = p2
            val logger = context.logger()
            val field1 = JsonReader2.readOptional(
                data, "background_color", FieldType.TO_COLOR_INT, JsonReader2.ALWAYS_VALID, logger
            ) as Int?
            val imageUrlRaw = JsonReader2.readRaw("image_url", data)
            // A non-String image_url, or any other exception from Uri.parse, is logged and gives a
            // null Uri instead of failing the parse.
            val parsedImageUri = imageUrlRaw?.let { raw ->
                try {
                    Uri.parse(raw as String)
                } catch (e: ClassCastException) {
                    logger.logException(i.Q(data, "image_url", raw))
                    null
                } catch (e: Exception) {
                    logger.logException(i.u(data, "image_url", raw, e))
                    null
                }
            }
            val titleRaw = JsonReader2.readRaw("title", data)?.let { raw ->
                try {
                    // An empty title is logged and becomes null; a non-String title is logged the
                    // same way through the catch below.
                    if ((raw as String).length >= 1) raw else {
                        logger.logException(i.t(data, "title", raw))
                        null
                    }
                } catch (e: ClassCastException) {
                    logger.logException(i.Q(data, "title", raw))
                    null
                }
            }
            PreviewConfig(field1, parsedImageUri, titleRaw as String?)
        }

        4 -> MessageReaders.TRIGGER_CREATOR(p1, p2)
        5 -> run {
            val context = p1
            val data = p2
            val logger = context.logger()
            val autoSwitch = JsonReader2.readOptional(
                data, "autoswitch", FieldType.TO_BOOLEAN, JsonReader2.ALWAYS_VALID, logger
            ) as Boolean?
            val isAutoswitch = autoSwitch ?: true
            val positionRaw = JsonReader2.readRaw("position", data)
                ?: throw i.v("position", data)
            // Any Number is accepted and truncated toward zero, so 1500.9 becomes 1500. A
            // non-Number is thrown through i.Q, and any other failure through i.u.
            val positionMs: Long = try {
                (positionRaw as Number).toLong()
            } catch (e: ClassCastException) {
                throw i.Q(data, "position", positionRaw)
            } catch (e: Exception) {
                throw i.u(data, "position", positionRaw, e)
            }
            // Zero is allowed; only a negative position such as -1 ends the parse with an
            // exception.
            if (positionMs < 0L) {
                try {
                    throw i.t(data, "position", positionMs)
                } catch (e: ClassCastException) {
                    throw i.Q(data, "position", positionMs)
                }
            }
            AutoswitchSettings(isAutoswitch, positionMs)
        }

        else -> MessageReaders.VIEWER_SPECIFIC_CREATOR(p1, p2)
    }

    /**
     * Each shared instance fixes one mode. defaultParser's 6 matches no numbered branch, so it
     * reaches VIEWER_SPECIFIC_CREATOR.
     */
    companion object {
        val appcompatParser: BlockParser = BlockParser(0)
        val passportParser: BlockParser = BlockParser(1)
        val cardParser: BlockParser = BlockParser(2)
        val imageParser: BlockParser = BlockParser(3)
        val kotlinParser: BlockParser = BlockParser(4)
        val positionParser: BlockParser = BlockParser(5)
        val defaultParser: BlockParser = BlockParser(6)
    }
}
