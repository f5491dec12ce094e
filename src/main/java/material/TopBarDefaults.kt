package material

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composer
import app.compose.composed

/**
 * The settings screens' top bar scroll behaviour in compiled form: material3's
 * exitUntilCollapsedScrollBehavior (the bar collapses as the list scrolls up), the state remembered
 * when none is given; defaults is the library's mask of the parameters left at their defaults.
 */
@OptIn(ExperimentalMaterial3Api::class)
object TopBarDefaults {
    @JvmStatic
    fun scrollBehavior(state: TopAppBarState?, composer: Composer, @Suppress("UNUSED_PARAMETER") defaults: Int): TopAppBarScrollBehavior =
        composed(composer) { TopAppBarDefaults.exitUntilCollapsedScrollBehavior(state ?: rememberTopAppBarState()) }

    /** The same under its shrunk name (InternalUtils' layout settings screen). */
    @JvmStatic
    fun a(state: TopAppBarState?, composer: Composer, defaults: Int): TopAppBarScrollBehavior = scrollBehavior(state, composer, defaults)
}
