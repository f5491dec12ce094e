package dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.function.Callback
import app.compose.composed
import com.yandex.passport.data.network.core.PassportUiHelpers

/**
 * The options dialog's content (PassportUiHelpers.optionsDialog): a surface with the [title] (none when
 * null) over the options list (PassportUiHelpers.optionsList, the [selectedIndex] one marked); choosing an
 * option hands its index to [onSelect] and closes the dialog ([onDismiss]).
 */
class OptionsDialogContent(
    private val title: String?,
    private val options: List<*>,
    private val selectedIndex: Int,
    private val onSelect: app.function.Function1,
    private val onDismiss: Callback,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        composed(composer) {
            Surface(shape = MaterialTheme.shapes.extraLarge, tonalElevation = 6.dp) {
                Column(Modifier.padding(vertical = 16.dp)) {
                    if (title != null) {
                        Text(title, Modifier.padding(horizontal = 24.dp), style = MaterialTheme.typography.titleLarge)
                    }
                    val choose = app.function.Function1 { index ->
                        onSelect.invoke(index)
                        onDismiss.invoke()
                    }
                    PassportUiHelpers.optionsList(options, selectedIndex, choose, Modifier, currentComposer, 0)
                }
            }
        }
    }
}
