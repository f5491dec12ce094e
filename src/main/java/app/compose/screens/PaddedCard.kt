package app.compose.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** A clickable material3 Card whose column content sits inside the given padding, for callers that hold the composer. */
object PaddedCard {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun card(
        onClick: Function0<*>,
        modifier: Modifier,
        enabled: Boolean,
        shape: Shape?,
        colors: CardColors,
        padding: PaddingValues,
        content: Any?,
        composer: Composer,
    ) {
        val card: @Composable () -> Unit = {
            Card(
                onClick = onClick as () -> Unit,
                modifier = modifier,
                enabled = enabled,
                shape = shape ?: CardDefaults.shape,
                colors = colors,
            ) {
                Column(Modifier.padding(padding)) { app.flags.uncheckedCast<@Composable ColumnScope.() -> Unit>(content)() }
            }
        }
        (card as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
