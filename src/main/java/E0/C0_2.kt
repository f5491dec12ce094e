package E0

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection

/** compose-ui's composition locals under the shrunk names the code reads them by (`E0.C0_2.h`). */
object C0_2 {
    @JvmField val h = LocalDensity
    @JvmField val i = LocalFocusManager
    @JvmField val n = LocalLayoutDirection
}
