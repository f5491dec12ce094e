package screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.compose.composed
import ru.yandex.androidkeyboard.R

/**
 * The analytics consent of the setup screen's done step, shown inside its AnimatedVisibility: a
 * check box that shows [enabled] and hands each change to [onChanged]. [kind] is the lambda's
 * number at its creation site; this content is the same for every kind.
 */
class AnalyticsConsentContent(
    val kind: Int,
    val onChanged: (Boolean) -> Unit,
    val enabled: Boolean,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        composed(composer) { ConsentRow(enabled, onChanged) }
    }
}

@Composable
private fun ConsentRow(enabled: Boolean, onChanged: (Boolean) -> Unit) {
    // The whole row (box and text) toggles the consent.
    Row(
        Modifier.fillMaxWidth().toggleable(value = enabled, role = Role.Checkbox, onValueChange = onChanged).padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked = enabled, onCheckedChange = null)
        Text(stringResource(R.string.setup_send_statistics), Modifier.padding(start = 8.dp))
    }
}
