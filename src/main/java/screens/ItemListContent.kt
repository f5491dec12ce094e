package screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.composed

/**
 * A list section's content inside its AnimatedVisibility: the items one under another, each as its
 * text, within [padding]. [kind] is the lambda's number at its creation site.
 */
class ItemListContent(
    val kind: Int,
    val padding: PaddingValues,
    val items: List<*>,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        composed(composer) { ItemColumn(padding, items) }
    }
}

@Composable
private fun ItemColumn(padding: PaddingValues, items: List<*>) {
    Column(Modifier.padding(padding)) {
        for (item in items) {
            Text(item.toString())
        }
    }
}
