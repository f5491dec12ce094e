package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import app.compose.composed

// material3's top app bar scroll behaviour and Scaffold under the names the keys and flags
// settings screens (KeyboardUiUtils) call them by, in the compiled form (composer, changed and
// the defaults mask last); each member forwards to the library.

/** The top app bar's scroll behaviour. */
@OptIn(ExperimentalMaterial3Api::class)
typealias ScrollBehavior = TopAppBarScrollBehavior

/** The nested scroll connection that moves the bar as the content scrolls. */
@OptIn(ExperimentalMaterial3Api::class)
val TopAppBarScrollBehavior.connection: NestedScrollConnection
    get() = nestedScrollConnection

/** How far the bar has collapsed (0 expanded .. 1 collapsed). */
@OptIn(ExperimentalMaterial3Api::class)
fun TopAppBarState.fraction(): Float = collapsedFraction

@OptIn(ExperimentalMaterial3Api::class)
object AppBarDefaults {
    /** material3's pinnedScrollBehavior (the bar stays put), the state remembered when none is given. */
    @JvmStatic
    fun pinnedBehavior(state: TopAppBarState?, composer: Composer, @Suppress("UNUSED_PARAMETER") defaults: Int): TopAppBarScrollBehavior =
        composed(composer) { TopAppBarDefaults.pinnedScrollBehavior(state ?: rememberTopAppBarState()) }
}

object Scaffolds {
    /**
     * material3's Scaffold: modifier, top bar, bottom bar, snackbar host, floating action button
     * (composable lambdas, null for none), the button's position (FabPosition's ordinal: 0 start,
     * 1 centre, 2 end, 3 end overlay), container and content colours (packed), content insets and
     * the content. Defaults bit 5 leaves the position at End, bit 7 the content colour at the
     * container's content colour, bit 8 the insets at the library's.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun scaffold(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        fabPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?, content: Any,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int,
    ) {
        composed(composer) {
            val container = Color(containerColor.toULong())
            Scaffold(
                modifier = modifier ?: Modifier,
                topBar = (topBar as (@Composable () -> Unit)?) ?: {},
                bottomBar = (bottomBar as (@Composable () -> Unit)?) ?: {},
                snackbarHost = (snackbarHost as (@Composable () -> Unit)?) ?: {},
                floatingActionButton = (floatingActionButton as (@Composable () -> Unit)?) ?: {},
                floatingActionButtonPosition = if (defaults and 0x20 != 0) FabPosition.End else when (fabPosition) {
                    0 -> FabPosition.Start
                    1 -> FabPosition.Center
                    3 -> FabPosition.EndOverlay
                    else -> FabPosition.End
                },
                containerColor = container,
                contentColor = if (defaults and 0x80 != 0) contentColorFor(container) else Color(contentColor.toULong()),
                contentWindowInsets = if (defaults and 0x100 != 0 || contentWindowInsets == null) ScaffoldDefaults.contentWindowInsets else contentWindowInsets,
                content = app.flags.uncheckedCast<@Composable (PaddingValues) -> Unit>(content),
            )
        }
    }
}
