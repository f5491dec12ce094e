/*
 * Acts as a FlowCollector between an upstream flow of LocaleSelection lists and a downstream
 * collector. Each emit call turns one list into an immutable list of models and emits it
 * downstream exactly once. Both branches read uiState from the view model on every emission. Both
 * also build each item's title text with SettingsUtils.getJoinedText and the app context.
 */
package app.language

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector
import app.locale.LocaleEntry
import app.locale.LocaleLabelMapper
import app.locale.LocaleSelection
import app.keyboard.model.KeyDescriptor
import app.keyboard.model.KeyLabelSpec
import sorting.EntryComparator
import app.settings.compat.SettingsUtils
import java.util.ArrayList

// kind 0 maps selections to descriptors, any other kind to sorted label specs
class ItemMapper(
    private val downstream: FlowCollector<Any?>,
    private val source: LanguagesViewModel,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The cast only checks that the value is a List. An element of another type fails
                // later, with a ClassCastException, when the loop reads it.
                val locales = value as List<LocaleSelection>
                val context = source.uiState
                val mappedItems = ArrayList<KeyDescriptor>(locales.size)

                for (selection in locales) {
                    val tag = selection.getTag()
                    val listTag = selection.localeList.getTag()
                    val window = SettingsUtils.getJoinedText(selection, context.appContext)
                    // getOrNull turns a negative or out-of-range selectedIndex into a null
                    // iconName instead of throwing; for example, selectedIndex 2 with two items
                    // gives null.
                    val selectedEntry = (selection.items as List<LocaleEntry>).getOrNull(selection.selectedIndex)
                    val label = selectedEntry?.let { it.displayName.toString() }
                    // width carries the entry count, so three entries give width 3.
                    val entryCount = selection.items.size

                    val descriptor = KeyDescriptor(
                        id = tag,
                        description = listTag,
                        title = window,
                        iconName = label,
                        width = entryCount
                    )
                    mappedItems.add(descriptor)
                }

                // Kind 0 keeps the upstream order of selections, unlike the other branch.
                val flow = mappedItems.toImmutableList()
                // downstream.emit suspends until the downstream collector has handled the list, so
                // the upstream producer waits for it too.
                downstream.emit(flow)
                return
            }
            else -> {
                val locales = value as List<LocaleSelection>
                val context = source.uiState
                val mappedItems = ArrayList<KeyLabelSpec>(locales.size)

                for (selection in locales) {
                    val tag = selection.localeList.getTag()
                    val appContext = context.appContext
                    val label = selection.localeList.entries
                    val mappedLabels = X0.a_2.L(label, LocaleLabelMapper(appContext))
                    val summary = com.yandex.passport.internal.util.r_2.K(mappedLabels)
                    val window = SettingsUtils.getJoinedText(selection, appContext)

                    // The spec takes the list tag, the value derived from the mapped entries and
                    // the joined text, in that order.
                    val keyLabelSpec = KeyLabelSpec(tag, summary, window)
                    mappedItems.add(keyLabelSpec)
                }

                // Sorting runs on the finished list of specs, so the upstream order does not reach
                // the output in this branch.
                val saver = mappedItems.sortedWith(EntryComparator(11))
                val flow = saver.toImmutableList()
                downstream.emit(flow)
                return
            }
        }
    }
}
