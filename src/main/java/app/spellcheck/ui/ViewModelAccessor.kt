/*
 * Hands out the settings activity's view model factory (kind 0), its store (kind 1) or, for any
 * other kind, its creation extras.
 */
package app.spellcheck.ui

import com.android.inputmethod.latin.spellcheck.SpellCheckerSettingsActivity

class ViewModelAccessor(
    val activity: SpellCheckerSettingsActivity,
    val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
