package navcompose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * navigation-compose's NavGraphBuilder.composable under the name the settings graphs call it by:
 * `composable(builder, route, arguments, deepLinks, content, mask)`; a null list (the callers'
 * default, mask bits 2 and 4) is an empty one.
 */
object NavComposables {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun composable(
        builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, deepLinks: List<NavDeepLink>?,
        content: ComposableLambda, mask: Int,
    ) {
        builder.composable(route, arguments ?: emptyList(), deepLinks ?: emptyList(),
            content = app.flags.uncheckedCast<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>(content))
    }
}
