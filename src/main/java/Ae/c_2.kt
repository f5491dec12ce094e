package Ae

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import ru.yandex.androidkeyboard.R

/**
 * A settings screen's top bar (composer, changed), merged under this shrunk name: the screen's title,
 * a back button running [onBack], collapsing with [scrollBehavior]. [kind] says which screen: 10 the
 * layout settings.
 */
@OptIn(ExperimentalMaterial3Api::class)
class c_2(
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val onBack: () -> Unit,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun invoke(composer: Composer, changed: Int) {
        val title = when (kind) {
            10 -> R.string.layout_settings_title
            else -> throw IllegalStateException("top bar kind $kind is not written")
        }
        val bar: @Composable () -> Unit = {
            TopAppBar(
                title = { Text(stringResource(title)) },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, null) } },
                scrollBehavior = scrollBehavior,
            )
        }
        (bar as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
