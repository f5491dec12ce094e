/*
 * Supplies the wizard activity's view-model store for kind 0 and its default creation extras for
 * any other kind.
 */
package app.setup

import ru.yandex.androidkeyboard.inputmethod.setup.ModernWizardActivity

class ActivityStoreProvider(
	private val activity: ModernWizardActivity,
	private val kind: Int,
) : () -> Any {
	override fun invoke(): Any = when (kind) {
		0 -> activity.viewModelStore
		else -> activity.defaultViewModelCreationExtras
	}
}
