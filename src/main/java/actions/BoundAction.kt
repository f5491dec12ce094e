package actions

import android.content.Context
import androidx.compose.runtime.MutableState
import imagegroups.BackgroundImageLoader
import personalization.PersonalizationViewModel

/**
 * Click actions of the settings screens that call a member of what they are bound to; [kind] says which:
 * 14 the personalization screen's "open settings" row (the user's dictionary, [first] the context,
 * [second] the view model), 15 its clear-data confirmation (hides the dialog, state [first], and clears
 * through the view model [second]), 21 the backgrounds screen's retry row (loads the gallery again with
 * the loader [first], then [second], the screen's "images loaded").
 */
class BoundAction(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            14 -> (second as PersonalizationViewModel).openDictionarySettings(first as Context)
            15 -> {
                (first as MutableState<Any?>).value = false
                (second as PersonalizationViewModel).onClearDataConfirmed()
            }
            21 -> (first as BackgroundImageLoader).retry(second as () -> Unit)
            else -> throw IllegalStateException("bound action kind $kind is not written")
        }
    }
}
