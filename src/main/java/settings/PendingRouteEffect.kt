package settings

import androidx.navigation.NavHostController
import app.settings3.ThemesViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The settings root's effect for a screen opened to go straight on to the themes list
 * (open_themes_screen): logs the opening with its source, opens the list once and marks it handled.
 */
class PendingRouteEffect(
    private val hasPendingRoute: Boolean,
    private val viewModel: ThemesViewModel,
    private val startRoute: String?,
    private val navController: NavHostController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (hasPendingRoute) {
            viewModel.logThemesOpened(startRoute)
            navController.navigate("themes")
            viewModel.pendingRouteHandled = true
        }
    }
}
