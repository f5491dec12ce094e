/*
 * Composable lambda that draws one of three switch rows, picked by mode: 0, 1, or any other value.
 * Each branch resolves a string resource and decides whether the row is checked by comparing
 * variant with a fixed value. It then reuses or creates a remembered SwitchClickAction tied to
 * onClick and hands everything to CommonUtils2.ShowSwitchRow. When Compose reports the argument
 * unchanged and the composer is skipping, a branch skips its whole group and draws nothing new.
 */
package app.compose.state

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import app.function.Callback
import app.keyboard.style.ThemeColorAdapter
import com.yandex.passport.common.util.CommonUtils2
import androidx.compose.foundation.layout.PaddingValues as ToggleDefaults
import resources.StringResources

class SwitchingComposable(
    private val variant: String?,
    private val onClick: ThemeColorAdapter,
    private val mode: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        `$changed` : Int
    ) {
        when (mode) {
            0 -> {
                // The low two bits of $changed equal to 0b10 xor to zero, so the row is skipped
                // only if the composer is also skipping; for example, $changed 6 gives 6 and 3 =
                // 2, and 2 xor 2 = 0.
                if (((`$changed` and 0b0011 xor 0b0010) != 0)
                    || !composer.skipping
                ) {
                    val text = StringResources.stringResource(R.string.domik_sw_login_password_message, composer)
                    // PaddingValues takes start, top, end and bottom, so this row has 20 at the
                    // top, while the last row puts 20 at the bottom.
                    val padding = ToggleDefaults(16.dp, 20.dp, 16.dp, 16.dp)
                    // The first row is checked only when no variant is set at all.
                    val checked = variant == null
                    // The action is rebuilt only when onClick changed or nothing is remembered
                    // yet, so a recomposition keeps the same callback instance; each branch uses
                    // its own group key and passes its own index 0, 1 or 2.
                    composer.startReplaceGroup(1470851534)
                    val changed = composer.changed(onClick)
                    var action = composer.rememberedValue()
                    if (changed || action === Composer.Empty) {
                        action = SwitchClickAction(onClick, 0)
                        composer.updateRememberedValue(action)
                    }
                    composer.endReplaceGroup()
                    CommonUtils2.ShowSwitchRow(
                        text,
                        checked,
                        padding,
                        action as Callback,
                        composer,
                        0,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                if (((`$changed` and 0b0011 xor 0b0010) != 0)
                    || !composer.skipping
                ) {
                    val text = StringResources.stringResource(R.string.domik_sw_login_and_password_message, composer)
                    // This row is checked only for an exact string match; null or any other value
                    // leaves it off.
                    val checked = variant == "snow_white_opacity_standard"
                    composer.startReplaceGroup(1470867823)
                    val changed = composer.changed(onClick)
                    var action = composer.rememberedValue()
                    if (changed || action === Composer.Empty) {
                        action = SwitchClickAction(onClick, 1)
                        composer.updateRememberedValue(action)
                    }
                    composer.endReplaceGroup()
                    CommonUtils2.ShowSwitchRow(
                        text,
                        checked,
                        null,
                        action as Callback,
                        composer,
                        0,
                        4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if (((`$changed` and 0b0011 xor 0b0010) != 0)
                    || !composer.skipping
                ) {
                    val text = StringResources.stringResource(2132017705, composer)
                    val padding = ToggleDefaults(16.dp, 16.dp, 16.dp, 20.dp)
                    // The row is checked only for exactly "leaf_fall"; null or any other variant
                    // leaves it unchecked.
                    val checked = variant == "leaf_fall"
                    composer.startReplaceGroup(1470886877)
                    val changed = composer.changed(onClick)
                    var action = composer.rememberedValue()
                    if (changed || action === Composer.Empty) {
                        action = SwitchClickAction(onClick, 2)
                        composer.updateRememberedValue(action)
                    }
                    composer.endReplaceGroup()
                    CommonUtils2.ShowSwitchRow(
                        text,
                        checked,
                        padding,
                        action as Callback,
                        composer,
                        0,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

}
