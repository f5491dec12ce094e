/*
 * Chooses which story, fullscreen, flex or widget message to show and builds it for display. Each
 * candidate pairs a wrapper or stored card with its parsed CardInfo. pickBestCandidate keeps the
 * ones whose triggers and display rules fit the event and returns the highest priority, and the
 * build methods turn that winner into a ScreenItem. The settings are read once, lazily, from the
 * state store. A separate extension resets a ViewFilterState from a list of wrappers and then
 * notifies its listeners.
 */
package app.stories

import app.cards.Card
import app.events.TriggerEvent
import app.inapp.filter.StorageHelper
import app.inject.ViewFilterState
import app.inapp.message.EventTrigger
import app.inapp.message.MessageWrapper
import app.inapp.message.ScreensSettings
import app.inapp.message.StartTrigger
import app.inapp.message.UrlTrigger
import app.callbacks.CardParser
import app.inapp.parser.StateStore
import app.stories.ScreenItem
import app.template.JsonSource
import app.inapp.storage.StoredCard
import app.inapp.trigger.CustomEvent
import app.core.ApiConfig as LinkHandler
import app.inapp.trigger.StartEvent
import app.inapp.trigger.UrlEvent
import app.util.addOrCreateSet
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Rebuilds the filter state from scratch. It resets the skip flag and clears the three id sets,
 * hands each non-widget message and its triggers to applyActions, and adds the label of each
 * widget the rules allow to the visible ids. After the loop, listeners hear about a skip once, and
 * about each id set only if that set is not empty.
 */
internal fun ViewFilterState.applyScreens(
    items: List<MessageWrapper>,
) {
        val activeListeners = listeners
        sawSkipEvent = false
        pendingIds?.clear()
        allowedIds?.clear()
        visibleIds?.clear()

        items.forEach { item ->
            when (item) {
                is MessageWrapper.Fullscreen ->
                    applyActions(item.message, item.message.triggers)
                is MessageWrapper.Story ->
                    applyActions(item.message, item.message.triggerList)
                is MessageWrapper.Flex ->
                    applyActions(item.message, item.message.triggerList)
                is MessageWrapper.Widget -> {
                    val payload = item.message
                    val gate = rules.shouldShow(payload)
                    if (gate) {
                        // A non-null result from addOrCreateSet replaces visibleIds, so a set it
                        // returns is kept for later items.
                        addOrCreateSet(visibleIds, payload.label)?.let { visibleIds = it }
                    }
                }
            }
        }

        if (sawSkipEvent) {
            activeListeners?.forEach { it.onSkipEvent() }
        }
        // Each listener gets a toSet copy, not the live set, which the next call clears.
        val pending = pendingIds
        if (!pending.isNullOrEmpty()) {
            listeners?.forEach { it.onPendingIdsChanged(pending.toSet()) }
        }
        val allowed = allowedIds
        if (!allowed.isNullOrEmpty()) {
            listeners?.forEach { it.onAllowedIdsChanged(allowed.toSet()) }
        }
        val visible = visibleIds
        if (!visible.isNullOrEmpty()) {
            listeners?.forEach { it.onVisibleIdsChanged(visible.toSet()) }
        }
    }

/**
 * Shared dependencies for choosing and building screens. StoryLoadCoroutine launches syncs in
 * scope, and StorySyncCoroutine saves settings on dispatcher.
 */
class StoryRepository(
    @JvmField
    val component: ScreensComponent,
    val config: CardParser,
    val mapper: v8.d_2,
    val scope: CoroutineScope,
    val rules: ScreenRules,
    val resolver: ScreenPreferences,
    val storageHelper: StorageHelper,
    val stateStore: StateStore,
    val linkHandler: LinkHandler,
    val dispatcher: CoroutineDispatcher,
    val viewFilterState: ViewFilterState,
) {
    /**
     * Computed on first access only. Later saves through the state store do not change this cached
     * value.
     */
    val lazyState: Lazy<ScreensSettings?> = lazy { stateStore.load() }

    /**
     * Gives null when the settings, their wrappers or a message with this id are missing, or when
     * building the item yields nothing.
     */
    fun findStory(id: String): ScreenItem? {
        val settings = lazyState.value ?: return null
        val items = settings.wrappers ?: return null
        val msg = items.firstOrNull { it.message.id == id } ?: return null
        return config.parseCard(msg).let { Pair(msg, it) }.let { buildStoryItem(it) }
    }

    /**
     * Fullscreen uses only its first card. Story keeps each card that converts, even if none do.
     * Flex gives null without a flex style, and Widget gives null when its card does not convert.
     */
    fun buildStoryItem(item: Pair<MessageWrapper, CardInfo>): ScreenItem? {
        val wrapper = item.first
        val parsed = item.second
        return when (wrapper) {
            is MessageWrapper.Flex ->
                parsed.flexStyle?.let { style -> ScreenItem.Flex(parsed.message, style) }
            is MessageWrapper.Fullscreen ->
                config.toCard(wrapper.message.cards[0])?.let { card -> ScreenItem.Cards(wrapper.message, listOf(card)) }
            is MessageWrapper.Widget ->
                config.toCard(wrapper.message.card)?.let { card -> ScreenItem.Cards(wrapper.message, listOf(card)) }
            is MessageWrapper.Story -> {
                val cards = wrapper.message.cards.mapNotNull { payload -> config.toCard(payload) }
                ScreenItem.Story(parsed.message, cards)
            }
        }
    }

    /**
     * Builds by the parsed label, and anything other than flex or story becomes a single card. For
     * a story with storyCount above 1, the other parts come from the given list by the "<id>#"
     * prefix, or are loaded by id when there is no list. All cards are then sorted by id. Example:
     * count 3 loads two ids, with indexes 1 and 2.
     */
    fun buildStoryResult(item: Pair<Card, CardInfo>, list: List<StoredCard>?): ScreenItem {
        val card = item.first
        val parsed = item.second
        return when (parsed.label) {
            "flex" -> ScreenItem.Flex(parsed.message, parsed.flexStyle)
            "story" -> {
                val message = parsed.message
                val id = parsed.message.id
                val cards = arrayListOf(card)
                val count = parsed.storyCount
                if (count > 1) {
                    if (list == null) {
                        // Further story parts are stored as "<id>#1", "<id>#2", ...
                        val partIds = Array(count - 1) { index -> id + "#" + (index + 1) }.toList()
                        mapper.load(partIds).items.distinctBy { it.id }.forEach { cards.add(it.card) }
                    } else {
                        for (stored in list) {
                            if (stored.id.startsWith(id + "#")) {
                                cards.add(stored.card)
                            }
                        }
                    }
                    cards.sortWith(compareBy { it.id })
                }
                ScreenItem.Story(message, cards)
            }
            else -> ScreenItem.Cards(parsed.message, listOf(card))
        }
    }

    /**
     * Keeps candidates with at least one condition whose trigger fits the event; null conditions
     * never fit. A start trigger fits any start event, an event trigger needs the same name, and a
     * URL trigger needs the same URI. The message must also be unshown and allowed by the rules.
     * On a start event it must be unlimited, or canShowMore must allow one more. The highest
     * priority wins, with null counted as 0, and maxByOrNull keeps the first on ties. Example:
     * priorities null, 5, 5 pick the second candidate.
     */
    fun <T> pickBestCandidate(list: ArrayList<Pair<T, CardInfo>>, event: TriggerEvent): Pair<T, CardInfo>? {
        return list.filter { item ->
            val parsed = item.second
            val conditions = parsed.conditions
            val matches = conditions != null && conditions.any { condition ->
                when (val trigger = condition.trigger) {
                    is StartTrigger -> event is StartEvent
                    is EventTrigger -> event is CustomEvent && trigger.name == event.name
                    is UrlTrigger -> event is UrlEvent && trigger.uri == event.uri
                    else -> false
                }
            }
            matches
                && !rules.wasShown(parsed.message)
                && rules.shouldShow(parsed.message)
                && !(event is StartEvent && !parsed.message.isUnlimited && !rules.canShowMore())
        }.maxByOrNull { it.second.message.priority ?: 0L }
    }

    /**
     * Keeps allowed widgets placed in "settings" whose card id is not yet a key in the rules'
     * preferences. They are sorted by ascending priority, with null priorities first.
     */
    fun filterSettingsWidgets(
        list: ArrayList<Pair<Card, CardInfo>>,
    ): List<Pair<Card, CardInfo>> {
        return list.filter { item ->
            val (card, result) = item
            result.label == "widget"
                && rules.shouldShow(result.message)
                && !rules.storage.preferences.all.keys.contains(card.id)
                && result.placement == "settings"
        }.sortedWith(compareBy { it.second.message.priority })
    }

}
