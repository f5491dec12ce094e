/*
 * Renders one row of a lazy list for a given index, with the branch chosen by kind. The kind 0
 * form takes a WordItem from items, keeps two click handlers built from the item and the
 * callbacks, and draws the row with ListComposables.itemRow. The kind 1 form collects the entry
 * StateFlow at that index, builds a group card whose corner position comes from the payload list,
 * and adds a divider after every entry but the last. Both forms compute the same dirty flags from
 * the scope and the index before they decide whether to compose.
 */
package app.fenladex

import androidx.compose.foundation.lazy.LazyItemScope
import app.callbacks.ItemCallback
import app.entries.EntryState
import app.entries.ui.EntryRowContent
import app.formatting.EntryFormatter
import app.editor.compose.WindowInsetsSides as GroupPosition
import app.select.SelectAction
import app.settings.ui.SettingsComposables
import app.words.WordItem
import compose.N
import compose.e
import compose.g
import compose.H
import compose.e0
import compose.T
import compose.p
import compose.K
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow

/** [kind] tells which constructor made this instance and picks the branch in [invoke]. */
class ItemComposable : Function4<Any?, Any?, Any?, Any?, Any?> {
    val kind: Int
    val items: List<*>
    val payload: Any?
    val action: Function<*>
    val onItemClick: Function1<*, *>

    /**
     * Builds the grouped-card form: items holds StateFlow entries, payload sets the group size,
     * and action takes two arguments.
     */
    constructor(
        items: ImmutableList<*>,
        payload: ImmutableList<*>,
        action: Function2<*, *, *>,
        onItemClick: Function1<*, *>
    ) {
        kind = 1
        this.items = items
        this.payload = payload
        this.action = action
        this.onItemClick = onItemClick
    }

    /**
     * Builds the word-row form: action is a no-argument callback, and payload is a one-argument
     * callback used for the secondary click.
     */
    constructor(
        items: List<*>,
        onItemClick: Function1<*, *>,
        action: Function0<*>,
        payload: Function1<*, *>
    ) {
        kind = 0
        this.items = items
        this.onItemClick = onItemClick
        this.action = action
        this.payload = payload
    }

    override fun invoke(scope: Any?, indexArg: Any?, composerArg: Any?, flags: Any?): Any? {
        when (this.kind) {
            0 -> {
                val itemScope = scope as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (flags as Number).toInt()
                var dirty: Int
                // If the caller left the bits in 6 unset, 4 or 2 is added depending on composer.g
                // for the scope. The bits in 0x30 are filled the same way with 32 or 16, using
                // composer.e for the index.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.g(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.e(index)) 32 else 16
                }
                // With changed 0 and both checks false, dirty becomes 2 and then 18. Since 18 and
                // 0x93 is 18, not 146, the second argument is true. Changed 128 gives 130 and then
                // 146, which makes it false. The row is composed only when composer.K returns
                // true; otherwise composer.N() runs.
                if (composer.K(dirty and 1, (dirty and 0x93) != 146)) {
                    // An index outside items fails here, and an element that is not a WordItem
                    // fails the cast.
                    val item = items.get(index) as WordItem
                    composer.T(1185405379)
                    composer.T(1008073385)
                    val onItemClick = this.onItemClick
                    val clickChanged = composer.g(onItemClick) or composer.g(item)
                    val action = this.action as Function0<*>
                    val clickInvalid = clickChanged or composer.g(action)
                    var clickHandler = composer.H()
                    val empty = androidx.compose.runtime.Composer.Empty
                    // SelectAction is rebuilt when onItemClick, the item or action reports a
                    // change, or when the stored value is Composer.Empty. Otherwise the handler
                    // kept from before is reused.
                    if (clickInvalid || clickHandler === empty) {
                        clickHandler = SelectAction(onItemClick, item, action, 2)
                        composer.e0(clickHandler)
                    }
                    val onClick = clickHandler as Function0<*>
                    composer.p(false)
                    composer.T(1008079920)
                    val secondaryCallback = this.payload as Function1<*, *>
                    val secondaryInvalid = composer.g(secondaryCallback) or composer.g(item)
                    var secondaryHandler = composer.H()
                    if (secondaryInvalid || secondaryHandler === empty) {
                        // The secondary handler depends only on the payload callback and the item.
                        secondaryHandler = ItemCallback(1, secondaryCallback, item)
                        composer.e0(secondaryHandler)
                    }
                    val onSecondaryClick = secondaryHandler as Function0<*>
                    composer.p(false)
                    ListComposables.itemRow(item, onClick, onSecondaryClick, null, composer, 0)
                    composer.p(false)
                } else {
                    composer.N()
                }
            }
            else -> {
                val itemScope = scope as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (flags as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.g(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.e(index)) 32 else 16
                }
                if (composer.K(dirty and 1, (dirty and 0x93) != 146)) {
                    // In this form items must be an ImmutableList of StateFlow. The collected
                    // state supplies both the entry's info and its summary from its current value.
                    val entryFlow = (items as ImmutableList<*>).get(index) as StateFlow<*>
                    composer.T(-1060422804)
                    val entryState = SettingsComposables.collectState(entryFlow, composer)
                    val info = (entryState.value as EntryState).info()
                    val name = info.name
                    val summary = EntryFormatter.summary(entryState.value as EntryState)
                    // Group size and last index come from payload, not items. With 3 entries,
                    // index 0 gives TOP, 1 gives NONE and 2 gives BOTTOM.
                    val list: List<*> = this.payload as ImmutableList<*>
                    // Rounds the card corners by the item's place in the group.
                    val position = if (list.size == 1) GroupPosition.TOP_AND_BOTTOM
                    else if (index == 0) GroupPosition.TOP
                    else if (index == list.lastIndex) GroupPosition.BOTTOM
                    else GroupPosition.NONE
                    val onItemClick = this.onItemClick
                    val action = this.action as Function2<*, *, *>
                    // The card content is built from the entry's name, summary and info, both
                    // callbacks and the collected state.
                    SettingsComposables.groupCard(
                        null, position, 0.0f,
                        a0.e_2.d(
                            -637107640,
                            EntryRowContent(name, summary, info, action, onItemClick, entryState),
                            composer
                        ),
                        composer, 3072, 5
                    )
                    composer.T(-1835303533)
                    // With 3 entries, dividers follow indexes 0 and 1 but not 2, and a single
                    // entry gets none.
                    if (list.size != 1 && index != list.lastIndex) {
                        SettingsComposables.divider(null, composer, 0)
                    }
                    composer.p(false)
                    composer.p(false)
                } else {
                    composer.N()
                }
            }
        }
        return Unit
    }
}
