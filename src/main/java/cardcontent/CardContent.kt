package cardcontent

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import ru.yandex.androidkeyboard.R

/** The theme editor's card content: the background generation card's label. */
class CardContent : (ColumnScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val label: @Composable () -> Unit = { Text(stringResource(R.string.theme_editor_generate)) }
        (label as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
