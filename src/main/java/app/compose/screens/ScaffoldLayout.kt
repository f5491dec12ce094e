package app.compose.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.composed

/**
 * The settings screens' material3 Scaffold call in the compiled form they are written in: Scaffold's
 * parameters (colours packed as Long, slots as composable lambdas or null), then the composer, the
 * changed flags and the mask of the parameters left at their defaults.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object ScaffoldLayout {
    private val emptySlot: @Composable () -> Unit = {}

    @JvmStatic
    fun scaffold(
        modifier: Modifier?,
        topBar: Any?,
        bottomBar: Any?,
        snackbarHost: Any?,
        floatingActionButton: Any?,
        floatingActionButtonPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: WindowInsets?,
        content: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composed(composer) {
            // Bit 6 of the mask: containerColor left at its default.
            val container = if ((defaults and 64) != 0) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
            Scaffold(
                modifier = modifier ?: Modifier,
                topBar = (topBar ?: emptySlot) as @Composable () -> Unit,
                bottomBar = (bottomBar ?: emptySlot) as @Composable () -> Unit,
                snackbarHost = (snackbarHost ?: emptySlot) as @Composable () -> Unit,
                floatingActionButton = (floatingActionButton ?: emptySlot) as @Composable () -> Unit,
                containerColor = container,
                // Bit 7 of the mask: contentColor left at its default.
                contentColor = if ((defaults and 128) != 0) contentColorFor(container) else Color(contentColor.toULong()),
                contentWindowInsets = contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
                content = app.flags.uncheckedCast<@Composable (PaddingValues) -> Unit>(content),
            )
        }
    }
}
