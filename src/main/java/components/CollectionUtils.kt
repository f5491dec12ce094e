package components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.compose.composed

/**
 * The dialog screens' title bars (compiled form, composer then the changed and defaults masks last), as
 * ui.dialog's restart lambdas (TitleContentLambda, ActionContentLambda, ButtonContentLambda) replay them.
 * The actions slots are compiled RowScope lambdas, the title slot a compiled composable lambda.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object CollectionUtils {
    /** The title bar of topbar.ComposeExtras.TitleBar (the same values: title, back description, colours, actions, back). */
    @JvmStatic
    fun TitleContent(titleRes: Int?, backDescriptionRes: Int, containerColor: Long, contentColor: Long, actions: Any?, onBack: Any?,
                     composer: Composer, changed: Int, defaults: Int) =
        topbar.ComposeExtras.TitleBar(titleRes, backDescriptionRes, containerColor, contentColor, actions, onBack, composer, changed, defaults)

    /**
     * A title bar that collapses with the screen's content ([scrollBehavior]): the title [titleRes], a back arrow
     * described by [backDescriptionRes] that calls [onBack], the [actions] slot at the end.
     */
    @JvmStatic
    fun ScrollableContent(titleRes: Int, backDescriptionRes: Int, scrollBehavior: TopAppBarScrollBehavior?, actions: Any?, onBack: Any?,
                          composer: Composer, changed: Int, defaults: Int) {
        composed(composer) {
            TopAppBar(
                title = { Text(stringResource(titleRes)) },
                navigationIcon = {
                    IconButton(onClick = { (onBack as () -> Any?).invoke() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(backDescriptionRes))
                    }
                },
                actions = {
                    if (actions != null) (actions as Function3<Any?, Composer, Int, Any?>).invoke(this, currentComposer, 0)
                },
                scrollBehavior = scrollBehavior,
            )
        }
    }

    /**
     * A title bar with a composed [title] slot, a back arrow that calls [onBack] (shown only when [backEnabled]),
     * the [actions] slot, on [containerColor] (packed; the theme's when the defaults mask leaves it, bit 5), collapsing
     * with [scrollBehavior].
     */
    @JvmStatic
    fun ButtonRow(title: Any?, scrollBehavior: TopAppBarScrollBehavior?, actions: Any?, onBack: Any?, backEnabled: Boolean, containerColor: Long,
                  composer: Composer, changed: Int, defaults: Int) {
        composed(composer) {
            val colors = if (defaults and 32 != 0) TopAppBarDefaults.topAppBarColors()
                else TopAppBarDefaults.topAppBarColors(containerColor = Color(containerColor.toULong()))
            TopAppBar(
                title = { if (title != null) (title as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) },
                navigationIcon = {
                    if (backEnabled) {
                        IconButton(onClick = { (onBack as () -> Any?).invoke() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    }
                },
                actions = {
                    if (actions != null) (actions as Function3<Any?, Composer, Int, Any?>).invoke(this, currentComposer, 0)
                },
                colors = colors,
                scrollBehavior = scrollBehavior,
            )
        }
    }
}
