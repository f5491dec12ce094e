package material

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composer
import app.compose.composed

/**
 * The account settings screens' top bar scroll behaviour in compiled form: material3's
 * pinnedScrollBehavior (the bar stays in place and only changes colour as the content scrolls),
 * the state remembered when none is given; defaults is the library's mask of the parameters left at
 * their defaults.
 */
@OptIn(ExperimentalMaterial3Api::class)
object TopBarBehaviors {
    @JvmStatic
    fun pinned(state: TopAppBarState?, composer: Composer, @Suppress("UNUSED_PARAMETER") defaults: Int): TopAppBarScrollBehavior =
        composed(composer) { TopAppBarDefaults.pinnedScrollBehavior(state ?: rememberTopAppBarState()) }
}
