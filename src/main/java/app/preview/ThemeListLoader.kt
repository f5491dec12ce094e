/*
 * Builds theme data for the picker from a SeasonViewModel. loadFlags refills the shared registry
 * map from three ThemeSpec sources in a fixed order of sections. loadThemes converts the built-in
 * sets, turns downloadable groups into BuiltInThemeItem groups, lets items of the other sets
 * replace them by key, marks the selected item and drops AUTUMN when the flag is off. Both methods
 * store prefs in themeFlags before reading it, so either can run first.
 */
package app.preview

import app.settings2.BooleanSetting2
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import app.ui4.ThemeSpec
import app.ui4.ThemeSet

class ThemeListLoader(
    val mode: Int,
    val repository: SeasonViewModel
) {

    private lateinit var themeFlags: BooleanSetting2

    suspend fun loadFlags(
        settings: ThemeSpec,
        provider: ThemeSpec,
        loader: ThemeSpec,
        prefs: BooleanSetting2
    ) {
        val sources = arrayOf(settings, provider, loader)
        themeFlags = prefs
        val registry = repository.themeRegistry
        val flag = themeFlags.value() as Boolean
        // With the flag off, AUTUMN is in the skip list given to every addWithIndex call; with it
        // on, nothing is skipped.
        val skip = if (flag) emptyList<Any?>() else listOf("AUTUMN")
        // Clearing and all the refills happen while the write lock is held, and finally releases
        // it even if an add throws.
        val writeLock = (registry.lock as ReentrantReadWriteLock).writeLock()
        writeLock.lock()
        try {
            val map = registry.entries as HashMap<String, Int>
            map.clear()
            // Sections are added in this order; AUTUMN, EFFECTS and WINTER appear twice, first
            // with 2 and later with 3, and the rest once with 1.
            ImeController.addWithIndex(map, sources, skip, "CUSTOM_THEMES", 1)
            ImeController.addWithIndex(map, sources, skip, "AUTUMN", 2)
            ImeController.addWithIndex(map, sources, skip, "EFFECTS", 2)
            ImeController.addWithIndex(map, sources, skip, "WINTER", 2)
            ImeController.addWithIndex(map, sources, skip, "DYNAMIC_COLORS", 1)
            ImeController.addWithIndex(map, sources, skip, "DEFAULT", 1)
            ImeController.addWithIndex(map, sources, skip, "PHOTO", 1)
            ImeController.addWithIndex(map, sources, skip, "NEON", 1)
            ImeController.addWithIndex(map, sources, skip, "BRIGHT", 1)
            ImeController.addWithIndex(map, sources, skip, "POWDER", 1)
            ImeController.addWithIndex(map, sources, skip, "SEMIGRADIENT", 1)
            ImeController.addWithIndex(map, sources, skip, "MONO", 1)
            ImeController.addWithIndex(map, sources, skip, "FLAT", 1)
            ImeController.addWithIndex(map, sources, skip, "DARK_GRADIENT", 1)
            ImeController.addWithIndex(map, sources, skip, "LIGHT_DOUBLE_GRADIENT", 1)
            ImeController.addWithIndex(map, sources, skip, "DOUBLE_GRADIENT", 1)
            ImeController.addWithIndex(map, sources, skip, "CARAMEL", 1)
            ImeController.addWithIndex(map, sources, skip, "AUTUMN", 3)
            ImeController.addWithIndex(map, sources, skip, "EFFECTS", 3)
            ImeController.addWithIndex(map, sources, skip, "WINTER", 3)
            ImeController.addWithIndex(map, sources, skip, "OLD_BUILT_IN", 1)
        } finally {
            writeLock.unlock()
        }
    }

    suspend fun loadThemes(
        snapshot: ThemeSelectionState,
        sets: List<ThemeSet>,
        entries: List<ThemeSet>,
        prefs: BooleanSetting2
    ): List<Any?> {
        themeFlags = prefs
        val converter = repository.converter
        // Built-in sets are converted one to one and in order, and they come first in the result.
        val builtInMapped = ArrayList<BuiltInThemeItemGroup>()
        var i = 0
        val sz = sets.size
        while (i < sz) {
            builtInMapped.add(converter.convert(sets[i]))
            i++
        }
        val themeRepository = repository.themeRepository
        val downloadedGroups = themeRepository.getDownloadableItems()
        val groupItems = mutableListOf<BuiltInThemeItemGroup>()
        val itr = downloadedGroups.iterator()
        while (itr.hasNext()) {
            val entry = itr.next()
            val name = entry.name
            // Each downloadable entry becomes a group built with -1, its name, the name from
            // assetResolver and its items. Every item starts unselected and uses the group name as
            // its label.
            val badge = themeRepository.assetResolver.nameFor(name)
            val itemList = mutableListOf<BuiltInThemeItem>()
            val itemIt = entry.items.iterator()
            while (itemIt.hasNext()) {
                val themeItem = itemIt.next() as ThemeItem
                val themeData = themeRepository.mapper.map(name, themeItem)
                val extra = themeRepository.storage.convert(themeData.previewSource)
                val fontMetrics = FontSpecHolder.resolve(themeItem.fontSpec)
                val badgeInfo = BadgeInfo.create(extra, HeightSpec(fontMetrics, 1.0f))
                itemList.add(BuiltInThemeItem(themeItem.name, name, false, badgeInfo))
            }
            groupItems.add(BuiltInThemeItemGroup(-1, name, badge, itemList))
        }
        val primaryMapped = ArrayList<BuiltInThemeItemGroup>()
        var m = 0
        val otherSets = entries
        val size = otherSets.size
        while (m < size) {
            primaryMapped.add(repository.converter.convert(otherSets[m]))
            m++
        }
        val downloadable = mutableListOf<Any?>()
        val loopIndicator = primaryMapped.iterator()
        while (loopIndicator.hasNext()) {
            val list = loopIndicator.next()
            downloadable.addAll(list.items)
        }
        // Items of the other sets are flattened and keyed; when two share a key, associateBy keeps
        // the last one.
        val remoteMap = downloadable.associateBy { (it as BadgeData).key() }
        // entries of the other sets replace downloaded entries with the same key
        val mergedGroups = ArrayList<BuiltInThemeItemGroup>()
        val mergeIt = groupItems.iterator()
        while (mergeIt.hasNext()) {
            val group = mergeIt.next()
            val merged = group.items
            val mergedList = ArrayList<BadgeData>()
            val innerIt = merged.iterator()
            while (innerIt.hasNext()) {
                val badge = innerIt.next() as BadgeData
                // An item with no same-key replacement stays as it was, so each group keeps its
                // size and order.
                val replacement = remoteMap[badge.key()] as BadgeData?
                mergedList.add(replacement ?: badge)
            }
            mergedGroups.add(group.copy(items = mergedList))
        }
        var finalGroups = mergedGroups
        // Only a ThemeCacheEntry snapshot marks selection. A BuiltInThemeItem is selected exactly
        // when its key equals selectedKey(); any other BadgeData, such as a replacement of another
        // type, passes unchanged.
        if (snapshot is ThemeCacheEntry) {
            val selectedGroups = ArrayList<BuiltInThemeItemGroup>()
            val selIt = finalGroups.iterator()
            while (selIt.hasNext()) {
                val group = selIt.next()
                val items = group.items
                val selectedList = ArrayList<BadgeData>()
                val selInner = items.iterator()
                while (selInner.hasNext()) {
                    var element = selInner.next() as BadgeData
                    if (element is BuiltInThemeItem) {
                        element = element.copy(selected = element.key() == snapshot.selectedKey())
                    }
                    selectedList.add(element)
                }
                selectedGroups.add(group.copy(items = selectedList))
            }
            finalGroups = selectedGroups
        }
        val combined = builtInMapped + finalGroups
        val result = mutableListOf<Any?>()
        val filterIt = combined.iterator()
        while (true) {
            if (!filterIt.hasNext()) {
                break
            }
            val item = filterIt.next()
            // The flag is read again for each group, and with it off every group keyed AUTUMN is
            // dropped; for example, three groups with one AUTUMN yield two.
            val enabled = themeFlags.value() as Boolean
            if (!enabled && item.key == "AUTUMN") {
                continue
            }
            result.add(item)
        }
        return result
    }
}
