package wizard

import app.metrics.EventReporter
import android.content.Context
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.prefs.TrackingSettings
import app.settings2.SettingsStore
import app.setup.InputMethodHolder
import settings.ChannelSettings
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import notification.NotificationState
import onboarding.ImeStatus
import onboarding.SetupStep

/**
 * The setup wizard's state (ModernWizardActivity's view model, built by WizardLambda kind 0): where
 * this input method stands in the system, the step that follows from it, the extra-statistics
 * consent, and the requests the screen hands to the activity (runtime permissions).
 */
class WizardStateModel(
    val handle: SavedStateHandle,
    val notificationState: NotificationState,
    @JvmField
    val channelSettings: ChannelSettings,
    @JvmField
    val inputMethodHolder: InputMethodHolder,
    @JvmField
    val eventReporter: EventReporter,
    @JvmField
    val notificationManager: NotificationManagerCompat,
    val settings: SettingsStore,
    @JvmField
    val trackingSettings: TrackingSettings,
) : ViewModel() {

    /** Where this input method stands; [refreshImeStatus] reads it again from the system. */
    val imeStatus = MutableStateFlow(ImeStatus.NOT_ENABLED)

    /** The step the wizard shows, following [imeStatus] and the consent step. */
    @JvmField
    val currentStepFlow = MutableStateFlow(SetupStep.STEP_ENABLE_IN_SYSTEM_SETTINGS)

    /** Whether the user agrees to send extra statistics (the done step's check box). */
    @JvmField
    val extraStatsConsent = MutableStateFlow(false)

    /** [extraStatsConsent] under the name the setup screen reads. */
    val analyticsEnabled: StateFlow<Boolean> get() = extraStatsConsent

    /** Whether the wizard's own notification-permission dialog is shown. */
    val notificationDialogVisible = MutableStateFlow(false)

    /** Runtime permissions the activity is to request, one name a request. */
    @JvmField
    val permissionRequests = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** The collector of the channel settings started by the last enable click, cancelled by the next. */
    @JvmField
    var pendingJob: Job? = null

    /** Set when the enable step's button was used. */
    var keyboardEnabledClicked = false

    fun currentStep(): SetupStep = currentStepFlow.value

    /** What the activity reports the shown steps through: this view model ([report]). */
    val stepReporter: WizardStateModel get() = this

    /** The names the setup actions (accounts.sync.SetupActions, AutoLoginCallback) read: the reporter and the flag store. */
    @JvmField
    val reporter: EventReporter = eventReporter
    @JvmField
    val featureFlagStore: SettingsStore = settings

    /** Where the done action stores the step: kept in the saved state under its key, and shown. */
    @JvmField
    val setupStore = SetupStore()

    inner class SetupStore {
        fun putEnum(step: SetupStep, key: String) {
            handle[key] = step
            currentStepFlow.value = step
        }
    }

    /** Reports that [step] is shown, as the event [event] with the step's name. */
    fun report(step: SetupStep, event: String) {
        eventReporter.reportEvent(event, mapOf("step" to step.name.lowercase()))
    }

    /**
     * Reads from the system whether this input method is enabled and whether it is the current
     * one, and moves the wizard's step along with it.
     */
    fun refreshImeStatus(context: Context) {
        val packageName = context.packageName
        val enabled = inputMethodHolder.inputMethodManager.enabledInputMethodList.any { it.packageName == packageName }
        val current = Settings.Secure.getString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
        val selected = enabled && current != null && current.startsWith("$packageName/")
        val status = when {
            !enabled -> ImeStatus.NOT_ENABLED
            !selected -> ImeStatus.ENABLED
            currentStepFlow.value == SetupStep.STEP_SETUP_DONE -> ImeStatus.SETUP_FINISHED
            else -> ImeStatus.SELECTED
        }
        imeStatus.value = status
        currentStepFlow.value = when (status) {
            ImeStatus.NOT_ENABLED -> SetupStep.STEP_ENABLE_IN_SYSTEM_SETTINGS
            ImeStatus.ENABLED -> SetupStep.STEP_SELECT_IME
            // Once selected, the consent step comes before done, unless done was reached already.
            ImeStatus.SELECTED -> if (currentStepFlow.value == SetupStep.STEP_SETUP_DONE) SetupStep.STEP_SETUP_DONE else SetupStep.STEP_ENABLE_ANALYTICS
            ImeStatus.SETUP_FINISHED -> SetupStep.STEP_SETUP_DONE
        }
    }

    /** The select step's button: the system's input method picker. */
    fun onChooseImeClicked() {
        inputMethodHolder.inputMethodManager.showInputMethodPicker()
    }

    /** The consent check box of the done step. */
    fun enableSendAnalytics(enabled: Boolean) {
        extraStatsConsent.value = enabled
    }

    /**
     * Whether the done step offers the extra-statistics consent: only where sending user data was
     * not allowed already when the wizard opened (read once, so ticking the box keeps it shown).
     */
    val analyticsConsentShown: Boolean = (trackingSettings.allowSendingUserData.value as? app.keyboard4.LazyValue)?.get() != true

    /** Asks the activity to request the notification permission (API 33 and later). */
    fun requestNotificationPermission() {
        notificationDialogVisible.value = false
        permissionRequests.tryEmit("android.permission.POST_NOTIFICATIONS")
    }
}
