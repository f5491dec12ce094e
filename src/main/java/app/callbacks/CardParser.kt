/*
 * Turns in-app message data into ScreenItem display objects and parses card layouts. loadDivData
 * makes a fresh parse context for each call, registers any templates the message carries into that
 * context's template store, and then parses the message JSON with the same context. It logs
 * evaluation failures and returns null instead of throwing. parseCard reads a card JSON object key
 * by key, using defaults for optional keys, and groups the scheduling and logging fields into a
 * DivStateData. mapToState builds a ScreenItem straight from an already typed message wrapper,
 * with no JSON parsing.
 */
package app.callbacks

import app.div.DivData
import app.flex.FlexData
import app.inapp.message.CardJson
import app.inapp.message.json
import app.inapp.message.templates
import app.inapp.message.FlexMessageWrapper
import app.inapp.message.FullscreenMessageWrapper
import app.inapp.message.MessageWrapper
import app.inapp.message.StoryMessageWrapper
import app.inapp.message.WidgetMessageWrapper
import app.parsing.JsonParsers
import app.stories.ScreenItem
import app.storage.ParseContext
import app.template.ErrorLogger
import app.template.EvaluationException
import org.json.JSONObject

class CardParser (@JvmField val errorReporter: ErrorLogger) {

  /**
   * Templates are registered before the body parse, so the context handed to that parse already
   * holds them.
   */
  fun loadDivData(message: CardJson): DivData? {
    val context = ParseContext(errorReporter)
    try {
      val templates = message.templates
      if (templates != null) {
        val templateMap = context.parseTemplates(templates).templateMap
        context.templateStore.register(templateMap)
      }
      return androidx.appcompat.app.a_2.r(context, message.json)
    } catch (ignored: EvaluationException) {
      errorReporter.log(ignored)
    }

    return null
  }

  /**
   * Missing "id" or "type" makes getString throw JSONException. Missing optional numbers default
   * to 0, slide_count defaults to 1 and place_id defaults to an empty string. A missing array or
   * object leaves its value null, not empty.
   */
  fun parseCard(json: JSONObject): ScreenItem {
    val context = ParseContext(errorReporter)
    val intervalsJson = json.optJSONArray("allowed_time_intervals")
    val allowedTimeIntervals = intervalsJson?.let { items ->
      val length = items.length()
      (0 until length).mapTo(ArrayList(length)) { j ->
        androidx.appcompat.app.a_2.v(context, items.get(j) as JSONObject)
      }
    }
    val id = json.getString("id")
    val ignoreIntervalBetweenShowing = json.optBoolean("ignore_interval_between_showing", false)
    val expiryDate = json.optLong("expiry_date", 0L)
    val logUrlsJson = json.optJSONObject("log_urls")
    val urlSets = logUrlsJson?.let { items ->
      com.yandex.passport.internal.ui.a_2.I(context, items)
    }
    val priority = json.optLong("priority", 0L)
    val showCount = json.optLong("show_count", 0L)
    val startDate = json.optLong("start_date", 0L)
    val viewerSpecificJson = json.optJSONObject("viewer_specific")
    val viewerSpecific = viewerSpecificJson?.let { items ->
      JsonParsers.parseViewerSpecific(context, items)
    }
    // The value is read but not used.
    json.optBoolean("preloaded", false)

    val slideCount = json.optInt("slide_count", 1)

    val type = json.getString("type")
    val flexJson = json.optJSONObject("flex_data")
    val flexData = flexJson?.let { androidx.appcompat.app.a_2.u(it) }
    val triggersJson = json.optJSONArray("triggers")
    val triggers = triggersJson?.let { items ->
      val length = items.length()
      (0 until length).mapTo(ArrayList(length)) { j ->
        app.inapp.message.MessageReaders.TRIGGER_CREATOR(context, items.get(j) as JSONObject)
      }
    }
    val placeId = json.optString("place_id", "")
    val sortOrder = json.optLong("order", 0L)

    // The argument order here differs from the order the keys are read above.
    val config = DivStateData(allowedTimeIntervals, expiryDate, id, ignoreIntervalBetweenShowing, urlSets, priority, showCount, startDate, viewerSpecific)

    return ScreenItem(
      config,
      type,
      flexData,
      triggers,
      slideCount,
      placeId, sortOrder,
    )
  }

  companion object {
    /**
     * The when has no else branch, so as an expression it compiles only if these four cases cover
     * every MessageWrapper. Only story sets a slide count, taken from its slides list size.
     */
    fun mapToState(message: MessageWrapper): ScreenItem = when(message) {
      is FullscreenMessageWrapper -> ScreenItem(
        message.messageContent,
        "fullscreen",
        null,
        message.message.items,
        0,
        "",
        null,
      )
      is StoryMessageWrapper -> {
        ScreenItem(
          message.messageContent,
          "story",
          null,
          message.storyMessage.items,
          message.storyMessage.slides.size,
          "",
          null,
        )
      }
      is FlexMessageWrapper -> {
        // FlexData takes the string forms of uri and json, and each is null when absent.
        ScreenItem(
          message.messageContent,
          "flex",
          FlexData(message.flexMessage.uri?.toString(), message.flexMessage.json?.toString()),
          message.flexMessage.items,
          0,
          "",
          null,
        )
      }
      is WidgetMessageWrapper -> {
        // Widget passes no triggers, and puts its text and duration where parseCard puts place_id
        // and order.
        ScreenItem(
          message.messageContent,
          "widget",
          null,
          listOf<Any>(),
          0,
          message.widgetMessage.text,
          message.widgetMessage.duration,
        )
      }
    }
  }
}
