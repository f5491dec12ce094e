package panel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.composed

/**
 * A suggestion panel's body inside its surface (app.keyboard.compose.ContentLambda kind 3), compiled
 * (composer, changed flags): the spec's items one under another; a tap hands the item to
 * [onSuggestionClick].
 */
class PanelBody(
    @JvmField val spec: PanelSpec,
    @JvmField val onSuggestionClick: (Any?) -> Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composed(composer as Composer) {
            Column(Modifier.fillMaxWidth()) {
                for (item in spec.items) {
                    Text(
                        text = item,
                        modifier = Modifier.fillMaxWidth().clickable { onSuggestionClick(item) }.padding(16.dp, 12.dp),
                    )
                }
            }
        }
        return Unit
    }
}
