package ru.yandex.androidkeyboard.settings

import androidx.fragment.app.a0_2
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import components.ComponentLookup
import flows.FlowLifecycleUtils
import kotlinx.coroutines.internal.n_2
import kotlinx.coroutines.k0_2
import ru.yandex.mt.feature.updater.ApplicationUpdateViewModelFactory
import tasks.TaskLauncher
import updatedialog.ShowUpdateDialogAction
import utils.PaintColorUtils

class SettingsActivityUpdateDialogLifecycleObserver : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        // The observer only needs to run once
        owner.lifecycle.removeObserver(this)
        // Any other owner type throws IllegalArgumentException.
        require(owner is a0_2)
        val settingsActivity = owner

        if (
            ComponentLookup.componentOf(settingsActivity)
                .settingsComponent().features().compose.updateDialog.enabled
        ) {
            val viewModel = ApplicationUpdateViewModelFactory(null, k0_2.a, n_2.a)
                .create(settingsActivity)

            // Each value from the update-dialog state flow runs ShowUpdateDialogAction. Collection
            // is gated by the activity lifecycle and launched in the activity's scope.
            PaintColorUtils.launchIn(
                PaintColorUtils.onEach(
                    FlowLifecycleUtils.flowWithLifecycle(
                        viewModel.showUpdateDialogStateFlow,
                        settingsActivity.lifecycle
                    ),
                    ShowUpdateDialogAction(this, settingsActivity, null)
                ),
                TaskLauncher.lifecycleScopeOf(settingsActivity)
            )
        }
    }

    override fun e() = Unit

    override fun h() = Unit

    override fun onDestroy(owner: LifecycleOwner) = Unit

    override fun onStart(owner: LifecycleOwner) = Unit

    override fun onStop(owner: LifecycleOwner) = Unit
}
