package panel

import androidx.compose.foundation.ScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.composed

/** The settings panels' title bar, in the compiled form (composer, changed and defaults masks last) their callers hold. */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object CollectionUtils {
    /**
     * A panel's title bar (app.spellcheck.DialogContentLambda's topBar slot): the title [titleRes], a back arrow
     * described by [backDescriptionRes] that calls [onBack]; once the panel's content ([scrollState]) is scrolled
     * the bar takes its scrolled colour. [modifier] is left out when the defaults mask has bit 3.
     */
    @JvmStatic
    fun ThemedPanel(titleRes: Int, backDescriptionRes: Int, scrollState: ScrollState, modifier: Modifier?, onBack: Function0<*>,
                    composer: Composer, changed: Int, defaults: Int) {
        composed(composer) {
            val colors = TopAppBarDefaults.topAppBarColors()
            TopAppBar(
                title = { Text(stringResource(titleRes)) },
                modifier = if (defaults and 8 != 0 || modifier == null) Modifier else modifier,
                navigationIcon = {
                    IconButton(onClick = { onBack.invoke() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(backDescriptionRes))
                    }
                },
                colors = if (scrollState.value > 0) colors.copy(containerColor = colors.scrolledContainerColor) else colors,
            )
        }
    }
}
