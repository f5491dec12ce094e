package topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

/** Compose values of the account screens' title rows, in the forms their callers hold. */
object ComposeExtras {
    /** [value] sp, packed (TextUnit's value). */
    @JvmStatic
    fun sp(value: Int): Long = unitsupport.ComposeHelpers.sp(value)

    /**
     * A screen's title bar (material3 TopAppBar): the title string, a back button described by
     * [backDescription] that runs [onBack], and the [actions] row. The container and content colours
     * are packed; bits 2 and 3 of defaults leave them at the bar's theme colours.
     */
    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST", "DEPRECATION", "UNUSED_PARAMETER")
    fun TitleBar(
        title: Int,
        backDescription: Int,
        containerColor: Long,
        contentColor: Long,
        actions: Function3<*, *, *, *>,
        onBack: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val bar: @Composable () -> Unit = {
            val themed = TopAppBarDefaults.topAppBarColors()
            val colors = TopAppBarDefaults.topAppBarColors(
                containerColor = if (defaults and 4 != 0) themed.containerColor else Color(containerColor.toULong()),
                titleContentColor = if (defaults and 8 != 0) themed.titleContentColor else Color(contentColor.toULong()),
            )
            TopAppBar(
                title = { Text(stringResource(title)) },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, stringResource(backDescription)) }
                },
                actions = actions as @Composable RowScope.() -> Unit,
                colors = colors,
            )
        }
        (bar as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
