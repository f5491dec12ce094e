/*
 * Gives access to downloadable theme groups. getDownloadableItems keeps loaded entries whose path
 * is "downloadable", and findFontForName searches those groups for an item by name, pairing the
 * mapped item with its font name.
 */
package app.preview

import app.themes.ThemeEntry
import app.themes.ThemeItemMapper as ThemeMapperRef
import app.themes.ThemeRegistryLoader
import app.ui.card.CardPaddingDelegate
import app.preview.ThemeTitleResolver as FontSpec

class ThemeRepository(
    val source: ThemeRegistryLoader,
    val mapper: ThemeMapperRef,
    val assetResolver: FontSpec,
    val storage: CardPaddingDelegate
) {

    /**
     * Loads all entries again on every call and keeps their order; an empty load gives an empty
     * list.
     */
    fun getDownloadableItems(): ArrayList<ThemeEntry> {
        val all = source.loadAll()
        val filtered = ArrayList<ThemeEntry>()
        for (entry in all) {
            if (entry.path == "downloadable") {
                filtered.add(entry)
            }
        }
        return filtered
    }

    fun findFontForName(name: String?): FontMatch? {
        var found: String? = null
        val items = getDownloadableItems()
        val outerIt = items.iterator()
        while (outerIt.hasNext()) {
            val list = outerIt.next()
            val inner = list.items.iterator()
            while (inner.hasNext()) {
                val item = inner.next()
                // The first match wins, scanning groups and then their items in order; with no
                // match the method returns null.
                if (item.name == name) {
                    val badge = mapper.map(list.name, item)
                    found = item.fontName
                    return FontMatch(badge, found)
                }
            }
        }
        return null
    }
}
