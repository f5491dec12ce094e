package Ae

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.compose.composed
import ru.yandex.androidkeyboard.R

/**
 * Composable top bar bodies merged under this shrunk name (handed to rememberComposableLambda); [kind]
 * says which: a top bar whose navigation icon is a back arrow calling [onBack], collapsing with
 * [scrollBehavior]. Kind 10 (InternalUtils, the layout settings screen) carries the screen's title; kind 13
 * (badges.PassportUtils, the badge screen's scaffold) is transparent and has no title.
 */
@OptIn(ExperimentalMaterial3Api::class)
class c_2(@JvmField val scrollBehavior: Any?, @JvmField val onBack: Any?, @JvmField val kind: Int) :
    Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val back = onBack as Function0<Any?>
        when (kind) {
            10 -> composed(composer) {
                TopAppBar(
                    title = { Text(stringResource(R.string.layout_settings_title)) },
                    navigationIcon = {
                        IconButton(onClick = { back.invoke() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    scrollBehavior = scrollBehavior as TopAppBarScrollBehavior?,
                )
            }
            13 -> composed(composer) {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = { back.invoke() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
                    scrollBehavior = scrollBehavior as TopAppBarScrollBehavior?,
                )
            }
            else -> throw IllegalStateException("top bar kind $kind is not written")
        }
    }
}
