package barcontent

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A title bar's action (kind 13: the theme editor's toolbar action, a done button that runs [onAction]). */
class BarContent(private val kind: Int, private val onAction: () -> Unit) : (RowScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val button: @Composable () -> Unit = {
            IconButton(onClick = onAction) { Icon(Icons.Filled.Done, contentDescription = null) }
        }
        (button as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
