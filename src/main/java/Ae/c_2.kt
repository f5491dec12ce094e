package Ae

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.compose.composed

/**
 * Composable top bar bodies merged under this shrunk name (handed to rememberComposableLambda); [kind]
 * says which. Kinds 10 and 13 (the account screens' scaffolds, InternalUtils and badges.PassportUtils):
 * a transparent top bar without a title whose navigation icon is a back arrow calling [onBack], collapsing
 * with [scrollBehavior].
 */
@OptIn(ExperimentalMaterial3Api::class)
class c_2(@JvmField val scrollBehavior: Any?, @JvmField val onBack: Any?, @JvmField val kind: Int) :
    Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            10, 13 -> composed(composer) {
                val back = onBack as Function0<Any?>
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
