/*
 * Shows the about-settings screen as Compose content backed by a SettingsViewModel. onCreate gets
 * the repository, router and device info from the hosting activity and builds an InfoHelper. The
 * view model factory reads those fields when the view model is first requested, so that request
 * must come after onCreate. Each new view gives the view model a debug-settings action that wraps
 * the router, and a view lifecycle observer removes it again.
 */
package ru.yandex.androidkeyboard.preference.about.screen

import about.ContextHelper
import about.DebugSettingsAction
import about.InfoHelper
import about.OptionsProvider
import about.SecretDebugHelper
import about.SettingsHost
import about.SettingsPresenter
import about.SettingsViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import device.DeviceInfo
import features.FeatureProvider
import settings.AccountSettingsRouter
import settings.PreferencesRepository
import theme.SettingsTheme

class AboutFragment : Fragment() {

    lateinit var presenter: PreferencesRepository
    lateinit var settingsNavigator: AccountSettingsRouter
    lateinit var infoHelper: InfoHelper
    lateinit var deviceInfo: DeviceInfo

    /**
     * Runs only on the first viewModel.value access. The lateinit fields and the context must be
     * set by then, or that access throws.
     */
    private val viewModelFactory: ViewModelProvider.Factory = viewModelFactory {
        initializer {
            SettingsViewModel(
                presenter = SettingsPreferences(presenter),
                secretDebugHelper = SecretDebugHelper(infoHelper),
                contextHelper = ContextHelper(requireContext()),
                appFeaturesProvider = FeatureProvider(infoHelper, deviceInfo),
                settingsPresenter = SettingsPresenter(infoHelper = infoHelper, OptionsProvider(0))
            )
        }
    }

    private val viewModel: Lazy<SettingsViewModel> = viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set for each view, because the view model can be reused after an earlier view of this
        // fragment was destroyed.
        viewModel.value.debugSettingsNavigator = DebugSettingsAction(settingsNavigator::openSecretDebugSettings)
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Clears the action so the view model does not keep the router reference after
                // this view is destroyed.
                viewModel.value.debugSettingsNavigator = null
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws ClassCastException if the hosting activity does not implement SettingsHost.
        val host = (requireActivity() as SettingsHost)
        presenter = host.preferencesRepository()
        settingsNavigator = host.accountSettingsRouter()
        infoHelper = InfoHelper(requireContext())
        deviceInfo = host.deviceInfo()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            SettingsTheme {
                SettingsScreen(viewModel.value)
            }
        }
    }
}
