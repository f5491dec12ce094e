package bars

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.ui.unit.LayoutDirection
import app.compose.composed

/**
 * A suggestion panel's top action bar (app.keyboard.compose.ContentLambda kind 3): the panel's
 * title ([title]) and a close button that calls [onClick]; it keeps the side paddings of the
 * panel's insets.
 */
object PanelBar {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun show(title: String, onClick: () -> Any?, insets: PaddingValues, composer: Composer, changed: Int) {
        composed(composer) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(
                    start = insets.calculateStartPadding(LayoutDirection.Ltr) + 16.dp,
                    end = insets.calculateEndPadding(LayoutDirection.Ltr),
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text = title, modifier = Modifier.weight(1f))
                TextButton(onClick = { onClick() }) { Text("\u2715") }
            }
        }
    }

    /** The hairline under the bar, drawn after it (ui.compose.DispatchFunction kind 0 restarts it). */
    @JvmStatic
    fun divider(composer: Composer) {
        composed(composer) { androidx.compose.material3.HorizontalDivider() }
    }
}
