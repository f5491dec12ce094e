package topbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.compose.composed

/** Compose values of the account screens' title rows, in the forms their callers hold. */
object ComposeExtras {
    /** [value] sp, packed (TextUnit's value). */
    @JvmStatic
    fun sp(value: Int): Long = unitsupport.ComposeHelpers.sp(value)

    /**
     * A screen's title bar (compiled form, composer last): the title [titleRes] (none when null), a back
     * arrow described by [backDescriptionRes] that calls [onBack], the [actions] slot (a compiled
     * RowScope lambda) at the end; the colours packed in longs, taken when the defaults mask (bits 2 and
     * 3) does not leave them at the theme's.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun TitleBar(titleRes: Int?, backDescriptionRes: Int, containerColor: Long, contentColor: Long, actions: Any?, onBack: Any?,
                 composer: Composer, changed: Int, defaults: Int) {
        composed(composer) {
            val colors = if (defaults and 12 == 12) TopAppBarDefaults.topAppBarColors()
                else TopAppBarDefaults.topAppBarColors(containerColor = Color(containerColor.toULong()),
                    titleContentColor = Color(contentColor.toULong()))
            TopAppBar(
                title = { if (titleRes != null) Text(stringResource(titleRes)) },
                navigationIcon = {
                    IconButton(onClick = { (onBack as () -> Any?).invoke() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(backDescriptionRes))
                    }
                },
                actions = {
                    if (actions != null) (actions as Function3<Any?, Composer, Int, Any?>).invoke(this, currentComposer, 0)
                },
                colors = colors,
            )
        }
    }
}
