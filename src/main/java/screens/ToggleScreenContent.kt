package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.compose.composed
import ru.yandex.androidkeyboard.R

/**
 * The body of the spell checker settings screen: its one switch (use the contacts' names when
 * checking spelling), showing enabled and handing a toggle to onEnabledChanged.
 */
class ToggleScreenContent(
    private val onEnabledChanged: (Any?) -> Any?,
    private val enabled: Boolean,
) : (PaddingValues, Composer, Int) -> Unit {

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        composed(composer) { Body(padding) }
    }

    @Composable
    private fun Body(padding: PaddingValues) {
        Column(Modifier.fillMaxSize().padding(padding)) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .testTag("SPELL_CHECKER_USE_CONTACTS")
                    .toggleable(enabled, role = Role.Switch, onValueChange = { onEnabledChanged(it) })
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(stringResource(R.string.settings_spell_checker_use_contacts), Modifier.weight(1f))
                Switch(enabled, null)
            }
        }
    }
}
