@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package n2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

/**
 * What a dialog destination's DisposableEffect leaves to run when the dialog leaves the composition
 * (navigation-compose's DialogHost onDispose, `n2.j_2(navigator, entry, disposing)`): tells [navigator]
 * the entry's transition is complete and takes the entry out of [disposing].
 */
fun j_2(navigator: DialogNavigator, entry: NavBackStackEntry, disposing: SnapshotStateList<Any?>): DisposableEffectResult =
    object : DisposableEffectResult {
        override fun dispose() {
            navigator.onTransitionComplete(entry)
            disposing.remove(entry)
        }
    }
