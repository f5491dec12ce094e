package settings

import androidx.navigation.NavHostController
import app.settings3.ThemesViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The settings root's effect for a screen opened to go straight on to the top panel settings
 * (open_top_bar_settings_screen): opens them once and clears the request.
 */
class NavigationRequestEffect(
    private val navigationRequested: Boolean,
    private val navController: NavHostController,
    private val viewModel: ThemesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (navigationRequested) {
            navController.navigate("top_panel")
            viewModel.navigationRequested = false
        }
    }
}
