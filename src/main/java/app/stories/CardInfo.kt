package app.stories

import app.callbacks.CardParser
import app.cards.Card
import app.inapp.message.CampaignMessage
import app.inapp.message.CardPayload
import app.inapp.message.FullscreenMessage
import app.inapp.message.MessageContent
import app.inapp.message.MessageWrapper
import app.inapp.message.TriggerWrapper
import org.json.JSONObject

/**
 * A parsed message as StoryRepository picks and builds it: CardParser's ScreenItem (kind in label,
 * flex style, triggers in items, slide count in position, place id in type) under the names it reads.
 */
typealias CardInfo = ScreenItem

val ScreenItem.message: MessageContent get() = screen
val ScreenItem.flexStyle get() = style
val ScreenItem.storyCount: Int get() = position
@Suppress("UNCHECKED_CAST")
val ScreenItem.conditions: List<TriggerWrapper>? get() = items as List<TriggerWrapper>?
val ScreenItem.placement: String? get() = type

/** The trigger a condition wraps (StartTrigger, EventTrigger or UrlTrigger). */
val TriggerWrapper.trigger: Any? get() = triggerValue

/** A message that ignores the interval between showings is not limited by it. */
val MessageContent.isUnlimited: Boolean get() = isIgnoreIntervalBetweenShowing

/** A wrapper from the cached settings parses through CardParser.mapToState. */
fun CardParser.parseCard(message: MessageWrapper): ScreenItem = CardParser.mapToState(message)

/** A stored card's message JSON parses through parseCard. */
fun CardParser.parseJson(json: JSONObject): ScreenItem = parseCard(json)

/** A message's card payload as a card: the card JSON, under its "log_id". */
fun CardParser.toCard(payload: CardPayload): Card? = payload.cardJson?.let { Card(it.optString("log_id"), it) }

/** A fullscreen message's cards (its payloads). */
@Suppress("UNCHECKED_CAST")
val FullscreenMessage.cards: List<CardPayload> get() = payloads as List<CardPayload>

/** A story message's cards: the story constructor keeps its payloads list in the triggers slot. */
@Suppress("UNCHECKED_CAST")
val CampaignMessage.cards: List<CardPayload> get() = triggers as List<CardPayload>

/** A widget message's one card: the widget constructor keeps its payload in the triggers slot. */
val CampaignMessage.card: CardPayload get() = triggers as CardPayload
