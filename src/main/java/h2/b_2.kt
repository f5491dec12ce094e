package h2

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.compose.composed

/** LocalViewModelStoreOwner.current under its shrunk name: `b_2.a(composer)`, null when none is provided. */
object b_2 {
    @JvmStatic
    fun a(composer: Composer): ViewModelStoreOwner? = composed(composer) { LocalViewModelStoreOwner.current }
}
