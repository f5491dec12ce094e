package app.screen3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.yandex.androidkeyboard.R

// The plain parts that the settings routes' single screens (ViewModelScreen, StatefulViewModelScreen) are made
// of: a scaffold with a back arrow over a list, and its switch, slider and text rows.

/** A settings screen: a top bar with [title] and a back arrow that runs [onBack], over the list [content]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsRouteFrame(title: String, onBack: () -> Unit, content: LazyListScope.() -> Unit) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.settings_back))
                    }
                },
            )
        },
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize(), contentPadding = padding, content = content)
    }
}

/** A row with [title] (and [subtitle] below it when given); a tap runs [onClick] when given. */
@Composable
fun SettingsRouteTextRow(title: String, subtitle: String? = null, onClick: (() -> Unit)? = null) {
    val base = Modifier.fillMaxWidth()
    Column((if (onClick != null) base.clickable { onClick() } else base).padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(title, style = MaterialTheme.typography.bodyLarge)
        if (subtitle != null) {
            Text(subtitle, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** A switch row: [title] and a switch showing [checked]; a tap or a toggle hands the new state to [onChange]. */
@Composable
fun SettingsRouteSwitchRow(title: String, checked: Boolean, enabled: Boolean = true, onChange: (Boolean) -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(enabled = enabled) { onChange(!checked) }.padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        Switch(checked = checked, onCheckedChange = onChange, enabled = enabled)
    }
}

/** A slider row: [title] over a slider at [value] in [range]; [onChange] gets each move, [onDone] the value let go. */
@Composable
fun SettingsRouteSliderRow(
    title: String, value: Float, range: ClosedFloatingPointRange<Float>, enabled: Boolean = true,
    onChange: (Float) -> Unit, onDone: () -> Unit = {},
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(title, style = MaterialTheme.typography.bodyLarge)
        Slider(value = value, onValueChange = onChange, valueRange = range, enabled = enabled, onValueChangeFinished = onDone)
    }
}
