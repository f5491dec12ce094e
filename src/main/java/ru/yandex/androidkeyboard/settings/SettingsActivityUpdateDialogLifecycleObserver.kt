/*
 * Once the settings activity is created, checks a remote-config flag and, when it is on, builds an
 * update view model and feeds its show-update-dialog state into a ShowUpdateDialogAction. The
 * observer removes itself on its first onCreate, so this setup runs once per registration; every
 * other lifecycle callback does nothing.
 */
package ru.yandex.androidkeyboard.settings

import com.android.inputmethod.latin.settings.SettingsActivity as a0_2
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import paint.PaintUtils
import app.settings2.FeatureFlags
import flows.FlowOps as FlowLifecycleUtils
import kotlinx.coroutines.Dispatchers
import ru.yandex.mt.feature.updater.ApplicationUpdateViewModelFactory
import androidx.lifecycle.lifecycleScope
import updatedialog.ShowUpdateDialogAction
import flows.FlowOps as PaintColorUtils

class SettingsActivityUpdateDialogLifecycleObserver : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        // The observer only needs to run once
        owner.lifecycle.removeObserver(this)
        // Throws IllegalArgumentException unless the owner is an a0_2.
        require(owner is a0_2)
        val settingsActivity = owner

        // A null flag value counts as disabled because of the == true comparison.
        if (
            PaintUtils.locatorOf(settingsActivity).remoteConfig
                .getBooleanSetting(FeatureFlags.updateDialogEnabled).value == true
        ) {
            val viewModel = ApplicationUpdateViewModelFactory(null, Dispatchers.IO, Dispatchers.Main)
                .create(settingsActivity)

            // Collection is launched in the activity's lifecycleScope, which is cancelled when the
            // activity is destroyed, after the flow passes through flowWithLifecycle with the same
            // lifecycle.
            PaintColorUtils.launchIn(
                PaintColorUtils.onEach(
                    FlowLifecycleUtils.flowWithLifecycle(
                        viewModel.showUpdateDialogStateFlow,
                        settingsActivity.lifecycle
                    ),
                    ShowUpdateDialogAction(this, settingsActivity, null)
                ),
                settingsActivity.lifecycleScope
            )
        }
    }

    override fun onResume(owner: LifecycleOwner) = Unit

    override fun onPause(owner: LifecycleOwner) = Unit

    override fun onDestroy(owner: LifecycleOwner) = Unit

    override fun onStart(owner: LifecycleOwner) = Unit

    override fun onStop(owner: LifecycleOwner) = Unit
}
