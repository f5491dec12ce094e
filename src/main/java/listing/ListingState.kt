package listing

import sources.ItemSource

/** A listing's shown [items] and the [source] it loads them from; [submit] shows new items. */
class ListingState(@JvmField val source: ItemSource, items: List<*>) : ListingModel {
    var items: List<*> = items
        private set

    fun submit(list: List<*>) {
        items = list
    }
}
