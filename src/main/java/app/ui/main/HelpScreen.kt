package app.ui.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import app.fenladex.ComposableLambda
import help.screen.HelpScreenItemsLambda
import help.screen.HelpScreenOpenedEffect
import kotlinx.coroutines.CoroutineScope
import settings.ComponentHolder
import settings.HelpScreenDependencies

/**
 * The help screen (route "help"): its title bar with the back arrow that leaves through [navigation]
 * (app.fenladex.ComposableLambda kind 4), over the help, support chat and feedback rows
 * (HelpScreenItemsLambda's screen content, SettingsItems.ItemSurface); opening it logs "help_screen_opened"
 * (HelpScreenOpenedEffect).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun HelpScreen(screen: HelpScreenDependencies, navigation: ComponentHolder) {
    LaunchedEffect(screen, block = HelpScreenOpenedEffect(screen, null) as suspend CoroutineScope.() -> Unit)
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    val content = HelpScreenItemsLambda(screen, navigation, 3)
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { ComposableLambda(4, scrollBehavior, navigation).invoke(currentComposer, 0) },
    ) { padding: PaddingValues ->
        content.invoke(padding, currentComposer, 0)
    }
}
