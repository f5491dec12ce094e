package De

import ru.yandex.androidkeyboard.inputmethod.setup.ModernWizardActivity
import wizard.WizardAnalytics

/** The wizard's step analytics, over the wizard view model's event reporter (ViewModelEventHandler kind 4). */
val ModernWizardActivity.analytics: WizardAnalytics get() = WizardAnalytics(viewModel.eventReporter, this)
