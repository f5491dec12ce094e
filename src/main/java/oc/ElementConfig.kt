/*
 * Wraps a downstream FlowCollector and, depending on kind, filters, converts or reorders each
 * value before passing it on. Kind 0 drops values while the banner controller is paused, kind 1
 * forwards only when the current editor's hint counts as a search word, kind 2 converts a ThemeSet
 * through a ThemeMapper, and any other kind orders a list by positions read from a
 * SeasonViewModel. The source must be of the type its kind casts to, or emit throws
 * ClassCastException.
 */
package oc

import app.ime.SearchWords
import app.ime.ServiceHolder
import kotlinx.coroutines.flow.FlowCollector
import app.preview.BuiltInThemeItem as AiFeaturesController
import app.banner.AliceBannerController
import app.preview.SeasonViewModel
import themes.ThemeMapper
import app.ui4.ThemeSet
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.locks.ReentrantReadWriteLock

class ElementConfig(
    private val upstream: FlowCollector<Any?>,
    private val source: Any,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val host = source as AliceBannerController
                // Values emitted while the flag is set are dropped, not held back for later.
                if (!host.pauseFlag.get()) {
                    upstream.emit(value)
                }
            }
            1 -> {
                // With no current editor info, a null hint is passed to the search-word check.
                val info = (source as ServiceHolder).service.currentInputEditorInfo
                if (SearchWords.isSearchWord(info?.hintText)) {
                    upstream.emit(value)
                }
            }
            2 -> {
                val themeSet = value as ThemeSet
                val mapped = (source as ThemeMapper).convert(themeSet)
                upstream.emit(mapped)
            }
            else -> {
                // Orders the items by the stored position of their group.
                val list = value as List<*>
                val model = source as SeasonViewModel
                val size = list.size
                val ordered = ArrayList<Any?>(size)
                // Pre-filling with null allows assignment by index below; a slot no item maps to
                // stays null.
                for (index in 0 until size) {
                    ordered.add(null)
                }
                for (item in list) {
                    item as AiFeaturesController
                    val group = item.group
                    val positions = model.groupPositions
                    // The read lock covers only the map lookup and is released in finally, even if
                    // the cast or lookup throws.
                    val lock = (positions.lock as ReentrantReadWriteLock).readLock()
                    lock.lock()
                    val position: Int?
                    try {
                        position = (positions.indices as HashMap<String, Int>)[group]
                    } finally {
                        lock.unlock()
                    }
                    // A missing or negative position fails the whole emit with
                    // IllegalArgumentException, so nothing is sent downstream.
                    if (position == null || position < 0) {
                        val message = "Position for group $group is unknown."
                        throw IllegalArgumentException(message.toString())
                    }
                    val intValue = position
                    // A position past the end grows the list: a two-item list with positions 0 and
                    // 3 gives [a, null, null, b]. An item sharing a position with an earlier one
                    // overwrites it.
                    while (intValue >= ordered.size) {
                        ordered.add(null)
                    }
                    ordered[intValue] = item
                }
                val result = F9.o_2.w0(ordered)
                upstream.emit(result)
            }
        }
    }
}
