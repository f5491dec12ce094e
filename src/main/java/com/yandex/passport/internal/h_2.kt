package com.yandex.passport.internal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Shared composables of the app's settings screens, called under this name from Java.
 */
object h_2 {

    /**
     * A settings row: the title, an optional subtitle below it and a switch at the end. A click on
     * the row or the switch hands the new checked value to [onToggle].
     */
    @JvmStatic
    @Composable
    fun c(title: String, subtitle: String?, checked: Boolean, onToggle: (Boolean) -> Unit, modifier: Modifier = Modifier) {
        Row(
            modifier.fillMaxWidth().clickable { onToggle(!checked) }.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.bodyLarge)
                if (subtitle != null) {
                    Text(subtitle, style = MaterialTheme.typography.bodyMedium)
                }
            }
            Switch(checked = checked, onCheckedChange = onToggle)
        }
    }
}
