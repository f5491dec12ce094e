package app.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.function.Callback
import app.theme.compose.ThemeMode
import passport.auth.ItemKey

/**
 * The settings list's update banner (app.settings3.SettingsListContent's "update_banner" row, DictionaryContentSlots
 * kind 2; the themes view model's ItemKey): the title (groupId), the text (slot) and a button (version) that runs the
 * key's action (factory). Java callers reach it in compiled form through com.yandex.passport.common.util.i.f.
 */
@Composable
fun UpdateBanner(key: ItemKey) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(stringResource(key.groupId), style = MaterialTheme.typography.titleMedium)
        Text(stringResource(key.slot), style = MaterialTheme.typography.bodyMedium)
        TextButton(onClick = { key.factory.invoke() }) {
            Text(stringResource(key.version))
        }
    }
}

/**
 * The day/night tabs (DictionaryContentSlots' other kinds): one tab per title that [tabs] supplies (a list), the
 * tab of [mode] selected (DAY first, NIGHT second). Java callers reach it through com.yandex.passport.common.util.i.e.
 */
@Composable
fun ThemeModeTabs(tabs: Callback, mode: ThemeMode) {
    val titles = tabs.invoke() as List<*>
    TabRow(selectedTabIndex = mode.ordinal.coerceAtMost((titles.size - 1).coerceAtLeast(0))) {
        titles.forEachIndexed { index, title ->
            Tab(selected = index == mode.ordinal, onClick = {}, text = { Text(title.toString()) })
        }
    }
}
