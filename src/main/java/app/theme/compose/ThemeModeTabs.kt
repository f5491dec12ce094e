package app.theme.compose

import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.compose.composed
import app.function.Callback

/**
 * The day/night tabs of the theme editor (DictionaryContentSlots' last kind): the tab titles that
 * [tabs] supplies (a list: string resource ids or texts; SwitchedSupplier's list kind), with the tab
 * of [mode] (DAY first, NIGHT second) selected. Read from the caller, which passes only the titles and
 * the mode: the tabs show the mode, they take no taps. Compiled composable form.
 */
object ThemeModeTabs {

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(tabs: Callback, mode: ThemeMode, composer: Composer, changed: Int) {
        val titles = tabs.invoke() as List<*>
        composed(composer) {
            TabRow(selectedTabIndex = mode.ordinal.coerceAtMost((titles.size - 1).coerceAtLeast(0))) {
                titles.forEachIndexed { index, title ->
                    Tab(selected = index == mode.ordinal, onClick = {}, text = {
                        Text(if (title is Int) stringResource(title) else title.toString())
                    })
                }
            }
        }
    }
}
