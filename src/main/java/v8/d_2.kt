package v8

import app.inapp.storage.StoredCard

/**
 * The stories' card store under its shrunk name: cards kept by id, in the order they were put.
 * load(ids) gives the cards found and names the ids that were not; loadAll() gives every card.
 */
class d_2 {
    private val cards = LinkedHashMap<String, StoredCard>()

    /** Parsed cards by id, as the campaign sync fills it. */
    @JvmField
    val e: MutableMap<Any?, Any?> = LinkedHashMap()

    class LoadResult(val items: List<StoredCard>, val failed: List<String>)

    @Synchronized
    fun put(card: StoredCard) {
        cards[card.id] = card
    }

    @Synchronized
    fun load(ids: List<String>): LoadResult {
        val found = ArrayList<StoredCard>()
        val failed = ArrayList<String>()
        for (id in ids) {
            val card = cards[id]
            if (card != null) found.add(card) else failed.add(id)
        }
        return LoadResult(found, failed)
    }

    @Synchronized
    fun loadAll(): LoadResult = LoadResult(ArrayList(cards.values), emptyList())

    /** Drops every card whose (id, card) entry the predicate accepts, parsed ones too (the cyclic-errors cleanup drops all). */
    @Synchronized
    fun record(predicate: (Map.Entry<*, *>) -> Boolean) {
        cards.entries.removeAll { predicate(it) }
        e.entries.removeAll { predicate(it) }
    }
}
