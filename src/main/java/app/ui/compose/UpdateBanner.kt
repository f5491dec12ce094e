package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import passport.auth.ItemKey

/**
 * The settings list's update banner (SettingsListContent's "update_banner" row; ThemesViewModel's state): a card
 * with its title ([ItemKey.groupId]), its text ([ItemKey.version], as DictionaryContentSlots' card content shows it)
 * and a button ([ItemKey.slot]) that runs the key's action. Java callers reach it through
 * com.yandex.passport.common.util.i.f.
 */
@Composable
fun UpdateBanner(key: ItemKey) {
    Card(modifier = Modifier.padding(16.dp)) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(stringResource(key.groupId))
            Text(stringResource(key.version))
            TextButton(onClick = { key.factory.invoke() }) {
                Text(stringResource(key.slot))
            }
        }
    }
}
