package app.settings3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.composed
import passport.auth.ItemKey

/**
 * The settings list's "update_banner" row (DictionaryContentSlots kind 2, from the root view model's
 * banner state): a card with the banner's title ([ItemKey.groupId]), its text ([ItemKey.slot]) and a
 * button ([ItemKey.version]) that runs the banner's action ([ItemKey.factory]; the root view model's
 * is KeyboardActionRunner 1, which turns the banner off). Read from the callers: ThemesViewModel
 * builds the state as ItemKey(title, text, button, action). Compiled composable form.
 */
object UpdateBannerCard {

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(banner: ItemKey, composer: Composer, changed: Int) {
        composed(composer) {
            Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).testTag("UPDATE_BANNER")) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(stringResource(banner.groupId), style = MaterialTheme.typography.titleMedium)
                    Text(stringResource(banner.slot), style = MaterialTheme.typography.bodyMedium)
                    TextButton(onClick = { banner.factory.invoke() }, modifier = Modifier.align(Alignment.End)) {
                        Text(stringResource(banner.version))
                    }
                }
            }
        }
    }
}
