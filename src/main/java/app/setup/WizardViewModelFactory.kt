/*
 * Builds one of three objects for the wizard activity, chosen by kind: a ChannelSettings or an
 * InputMethodHolder, both built over the system input method manager, or a view-model factory
 * whose initializer creates a WizardStateModel. Each call builds a new object.
 */
package app.setup

import android.view.inputmethod.InputMethodManager
import androidx.core.content.getSystemService
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import settings.ChannelSettings
import androidx.lifecycle.viewmodel.CreationExtras
import wizard.WizardStateModel
import app.setup.WizardLambda as WizardStateInitializer
import ru.yandex.androidkeyboard.inputmethod.setup.ModernWizardActivity

class WizardViewModelFactory(
	private val activity: ModernWizardActivity,
	private val kind: Int,
) : () -> Any {
	override fun invoke(): Any = when (kind) {
		0 -> {
			// requireNotNull throws IllegalArgumentException when the input method service is
			// unavailable, instead of passing null on.
			val imm = requireNotNull(activity.getSystemService<InputMethodManager>())
			ChannelSettings(activity, imm)
		}
		1 -> {
			val imm = requireNotNull(activity.getSystemService<InputMethodManager>())
			InputMethodHolder(imm, activity.setupSettings, activity.authHelper)
		}
		else -> viewModelFactory {
			// The suppression covers the cast to a generic function type, whose type arguments
			// cannot be checked at runtime.
			@Suppress("UNCHECKED_CAST")
			initializer(WizardStateInitializer(0, activity) as CreationExtras.() -> WizardStateModel)
		}
	}
}
