package rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.settings2.BaseSetting
import kotlinx.coroutines.flow.StateFlow

/**
 * The flags debug list's row content (KeyboardUiUtils.addFlagItems): row index shows flag
 * flags[index] (a state flow of its resolved setting): its title, name and value in force; a
 * boolean flag gets a switch whose change goes to onValueChange(setting, value); a click on the
 * row goes to onClick(resolved flag) (the screen opens its details).
 */
fun FlagRows(
    flags: List<Any?>,
    @Suppress("UNUSED_PARAMETER") keys: List<Any?>,
    onValueChange: Function2<Any?, Any?, Any?>,
    onClick: Function1<Any?, Any?>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val flag = flags[index]
    val resolved = (if (flag is StateFlow<*>) flag.collectAsState().value else flag) as BaseSetting
    val setting = resolved.getSource()
    Row(Modifier.fillMaxWidth().clickable { onClick.invoke(resolved) }.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Column(Modifier.weight(1f)) {
            Text(setting.title())
            Text(setting.getName() + " = " + resolved.value)
        }
        val value = resolved.value
        if (value is Boolean) {
            Switch(checked = value, onCheckedChange = { onValueChange.invoke(setting, it) })
        }
    }
}
