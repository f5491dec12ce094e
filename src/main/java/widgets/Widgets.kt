package widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.compose.composed

/** The settings screens' shared pieces, in the compiled form (composer, changed flags and defaults mask last). */
object Widgets {
    /** Modifier.clip(shape). */
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /**
     * A settings screen's top bar: the title (a string resource) in a large bar that collapses with
     * scrollBehavior, the back arrow (described by backDescription) that calls onBack, and the
     * actions row (none when null).
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun header(
        title: Int, backDescription: Int, scrollBehavior: TopAppBarScrollBehavior, actions: Any?, onBack: Function0<Any?>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        composed(composer) {
            LargeTopAppBar(
                title = { Text(stringResource(title)) },
                navigationIcon = {
                    IconButton(onClick = { onBack() }, modifier = Modifier.testTag("TOP_BAR_BACK")) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(backDescription))
                    }
                },
                actions = (actions as (@Composable RowScope.() -> Unit)?) ?: {},
                scrollBehavior = scrollBehavior,
            )
        }
    }
}
