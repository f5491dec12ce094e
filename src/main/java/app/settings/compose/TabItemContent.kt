/*
 * Renders one row of a settings tab's lazy list and picks one of two layouts by kind. Both layouts
 * first merge the caller's change bits with the composer's own checks of scope and index, then
 * either emit the row or skip the group. Kind 0 wraps the item's label in a rounded panel whose
 * edge depends on the row's position, with a divider above every row but the first. Any other kind
 * draws a toggle row whose callback is remembered per select callback and index.
 */
package app.settings.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import app.editor.compose.ItemEdge
import androidx.compose.foundation.lazy.LazyItemScope as LayoutScope
import app.settings.items.ButtonsHolder
import app.ui.helpers.UiHelpers
import com.yandex.passport.data.network.core.PassportUiHelpers

/**
 * items is read directly at the list index, so index must lie within its bounds. lastIndex marks
 * the row that gets the bottom edge or the enabled toggle.
 */
class TabItemContent(
    val items: List<String>,
    val lastIndex: Int,
    val onSelect: Function1<Int, Unit>,
    val kind: Int,
) : Function4<LayoutScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LayoutScope, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When the caller has not settled the scope bits (0x6) or the index bits (0x30),
                // they are filled from composer.changed: 0x4 or 0x20 if changed, 0x2 or 0x10 if
                // not. For example, changed 0 with nothing changed gives 0x12, and 0x12 and 0x93
                // is 0x12, not 0x92, so the row still runs.
                var bits = changed
                if ((changed and 0x6) == 0) {
                    bits = changed or if (composer.changed(scope)) 0x4 else 0x2
                }
                if ((changed and 0x30) == 0) {
                    bits = bits or if (composer.changed(index)) 0x20 else 0x10
                }
                if (composer.shouldExecute((bits and 0x93) != 0x92, bits and 0x1)) {
                    val label = items[index]
                    composer.startReplaceableGroup(-1685693048)
                    val select = onSelect
                    // Index 0 is tested first, so in a one-item list, where 0 is also lastIndex,
                    // the row gets the top edge and no divider.
                    if (index == 0) {
                        composer.startReplaceableGroup(-1685666699)
                        UiHelpers.roundedPanel(
                            content = rememberComposableLambda(
                                749931769,
                                true,
                                ContentComposable(label, select, 0),
                                composer,
                            ),
                            side = ItemEdge.TOP,
                            bottomPadding = 0f,
                            argument = null,
                            composer = composer,
                            changed = 0xC30,
                            flags = 0x5,
                        )
                        composer.endReplaceableGroup()
                    } else {
                        // Every later row draws a divider before its panel; only the row at
                        // lastIndex gets the bottom edge, and middle rows get no edge.
                        if (index == lastIndex) {
                            composer.startReplaceableGroup(-1685268256)
                            UiHelpers.renderDivider(
                                argument = null,
                                composer = composer,
                                changed = 0x0,
                            )
                            UiHelpers.roundedPanel(
                                content = rememberComposableLambda(
                                    -695755216,
                                    true,
                                    ContentComposable(label, select, 1),
                                    composer,
                                ),
                                side = ItemEdge.BOTTOM,
                                bottomPadding = 0f,
                                argument = null,
                                composer = composer,
                                changed = 0xC30,
                                flags = 0x5,
                            )
                            composer.endReplaceableGroup()
                        } else {
                            composer.startReplaceableGroup(-1684827870)
                            UiHelpers.renderDivider(
                                argument = null,
                                composer = composer,
                                changed = 0x0,
                            )
                            UiHelpers.roundedPanel(
                                content = rememberComposableLambda(
                                    -1233871472,
                                    true,
                                    ContentComposable(label, select, 2),
                                    composer,
                                ),
                                side = ItemEdge.NONE,
                                bottomPadding = 0f,
                                argument = null,
                                composer = composer,
                                changed = 0xC30,
                                flags = 0x5,
                            )
                            composer.endReplaceableGroup()
                        }
                    }
                    composer.endReplaceableGroup()
                } else {
                    // There is nothing to emit for this call, so the composer jumps past the group
                    // and keeps its earlier output.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                var bits = changed
                if ((changed and 0x6) == 0) {
                    bits = changed or if (composer.changed(scope)) 0x4 else 0x2
                }
                if ((changed and 0x30) == 0) {
                    bits = bits or if (composer.changed(index)) 0x20 else 0x10
                }
                if (composer.shouldExecute((bits and 0x93) != 0x92, bits and 0x1)) {
                    val title = items[index]
                    composer.startReplaceableGroup(-620961087)
                    // Only the row at lastIndex has its toggle enabled.
                    val last = index == lastIndex
                    composer.startReplaceableGroup(949804431)
                    val select = onSelect
                    // inv holds the index bits plus the next higher bit. With index bits 0x10 the
                    // xor gives 0x20, which is not above 0x20, so composer.changed(index) is never
                    // called; index bits of 0x20 alone force a rebuild.
                    val inv = bits and 0x70
                    // The callback is checked before the index, as the remembered holder depends on both.
                    val flag = composer.changed(select) or
                            (((inv xor 0x30) > 0x20 && composer.changed(index)) || (bits and 0x30) == 0x20)
                    // A new ButtonsHolder is built when select or index changed or nothing is
                    // stored yet; otherwise the stored one is reused, so the toggle keeps the same
                    // callback object across recompositions.
                    var next = composer.rememberedValue()
                    if (flag || next === Composer.Empty) {
                        next = ButtonsHolder(select, index)
                        composer.updateRememberedValue(next)
                    }
                    // The remembered value serves as the toggle callback, so whatever is stored in
                    // this slot must be a () -> Unit, or the cast throws.
                    val toggle = next as () -> Unit
                    composer.endReplaceableGroup()
                    PassportUiHelpers.ToggleRow(
                        title = title,
                        enabled = last,
                        onToggle = toggle,
                        composer = composer,
                        changed = 0x0,
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
