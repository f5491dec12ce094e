/*
 * Runs the setup wizard as a Compose screen backed by a WizardStateModel view model. onCreate
 * first fetches the app components into the lateinit fields, then wires two lifecycle-bound flows
 * from the model: permission requests go to a registered RequestPermission launcher, and step
 * changes are reported under "setup_step". On resume and whenever the window regains focus the
 * model re-checks input method status, and resume also reports the current step again. onPause and
 * onResume drive the metrics reporter. Intents with source 1 are logged as a notification click,
 * both at first launch and on new intents.
 */
package ru.yandex.androidkeyboard.inputmethod.setup

import analytics.EventReporter
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.collection.arrayMapOf
import androidx.core.app.h0_2
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.compose.runtime.currentComposer
import com.yandex.passport.internal.autologin.v_2
import condition.FlagSource
import paint.PaintUtils
import app.keyboard4.KeyboardModule
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import analytics.appmetrica.DelegatingMetricsReporter
import notification.NotificationState
import notification.WizardLifecycleObserver
import onboarding.SetupStep
import app.settings2.SettingsStore
import app.setup.WizardContent
import app.setup.WizardViewModelFactory
import wizard.WizardStateModel
import android.content.Intent
import android.os.Bundle

class ModernWizardActivity : ComponentActivity() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Created on first access, which happens in onCreate at the permission flow; the same factory
     * class backs the lazy fields below with indexes 0 and 1.
     */
    val viewModel: WizardStateModel by viewModels(
        factoryProducer = WizardViewModelFactory(this, 2) as () -> ViewModelProvider.Factory
    )

    /**
     * LazyThreadSafetyMode.NONE skips locking, so this value must only be read from one thread.
     */
    @JvmField
    val lazyStepProvider = lazy(LazyThreadSafetyMode.NONE, WizardViewModelFactory(this, 0))

    @JvmField
    val lazyLogger = lazy(LazyThreadSafetyMode.NONE, WizardViewModelFactory(this, 1))

    /**
     * The lateinit fields below are all assigned in onCreate; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var setupSettings: FlagSource

    lateinit var settingsState: NotificationState

    lateinit var lifecycleObserver: WizardLifecycleObserver

    lateinit var notificationManager: h0_2

    lateinit var authHelper: KeyboardModule

    lateinit var preferences: SettingsStore

    lateinit var analyticsReporter: EventReporter

    lateinit var sessionController: DelegatingMetricsReporter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        setupSettings = PaintUtils.appComponent(this).flagSource
        authHelper = PaintUtils.keyboardModule(this)
        preferences = PaintUtils.settingsStore(this)
        analyticsReporter = PaintUtils.appComponent(this).eventReporter
        sessionController = PaintUtils.metricsComponent(this).metricsReporter()
        notificationManager = h0_2(applicationContext)
        settingsState = PaintUtils.appComponent(this).notificationState
        // Needs settingsState, so it must stay after the assignment above.
        lifecycleObserver = WizardLifecycleObserver(settingsState)

        // Registered before the flow below is collected, so every request the model emits has a
        // launcher to go to.
        val permissionLauncher = activityResultRegistry.register(
            "permission_contract",
            ActivityResultContracts.RequestPermission(),
            v_2(2, this)
        )

        // flowWithLifecycle collects only while the lifecycle is at least STARTED and restarts
        // collection each time it returns to that state.
        viewModel.permissionRequests
            .flowWithLifecycle(lifecycle)
            .onEach { permissionLauncher.launch(it) }
            .launchIn(lifecycleScope)

        setContent {
            WizardContent(this, 1).invoke(currentComposer, 0)
        }

        lifecycle.addObserver(lifecycleObserver)

        viewModel.currentStepFlow
            .flowWithLifecycle(lifecycle)
            .onEach(::logStepChange)
            .launchIn(lifecycleScope)

        // A recreated activity has non-null saved state and still holds the same intent, so this
        // check keeps one click from being logged twice.
        if (savedInstanceState == null && intent != null) {
            logNotificationSource(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents delivered to an existing instance never reach onCreate, so they are logged here.
        logNotificationSource(intent)
    }

    override fun onPause() {
        super.onPause()
        sessionController.init()
    }

    override fun onResume() {
        super.onResume()
        sessionController.onStart()
        // The user may come back from the system settings with the keyboard enabled or chosen.
        viewModel.refreshImeStatus(this)
        // Runs on every resume, not only on step changes, so returning to the wizard on the same
        // step reports it again.
        viewModel.stepReporter.report(viewModel.currentStep(), "setup_step")
    }

    /** The system's input method picker closed over the wizard: the keyboard may be the chosen one now. */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            viewModel.refreshImeStatus(this)
        }
    }

    /**
     * Method reference target for the step flow in onCreate; uses the same label as the report in
     * onResume.
     */
    private fun logStepChange(step: SetupStep) {
        viewModel.stepReporter.report(step, "setup_step")
    }

    fun logNotificationSource(intent: Intent?) {
        // A missing extra gives -1 and a null intent gives null, and neither equals 1; for example
        // source=1 reports "notification" with onboarding mapped to click "after_leaving".
        if (intent?.getIntExtra("source", -1) == 1) {
            analyticsReporter.reporter.reportEvent(
                "notification",
                arrayMapOf("onboarding" to arrayMapOf("click" to "after_leaving"))
            )
        }
    }
}
