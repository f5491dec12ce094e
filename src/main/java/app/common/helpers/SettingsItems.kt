package app.common.helpers

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.keyboard.compose.ElementConfig
import settings.ComponentHolder
import settings.HelpScreenDependencies

/** The help screen's parts (help.screen.HelpScreenItemsLambda calls them). */
object SettingsItems {
    /**
     * The help screen's list in the scaffold's inner [padding]: the help, support chat and feedback rows
     * with dividers between them, as ElementConfig's help-list case (14) adds them.
     */
    @JvmStatic
    @Composable
    fun ItemSurface(padding: PaddingValues, screen: HelpScreenDependencies, navigation: ComponentHolder) {
        val rows = remember(screen, navigation) { ElementConfig(14, screen, navigation) }
        LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = padding) {
            rows.invoke(this)
        }
    }
}
