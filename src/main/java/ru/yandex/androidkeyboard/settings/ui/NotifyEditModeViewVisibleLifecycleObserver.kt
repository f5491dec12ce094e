/*
 * Sets the settings view model's editModeViewVisible to true while the activity is resumed and to
 * false once it is paused.
 */
package ru.yandex.androidkeyboard.settings.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class NotifyEditModeViewVisibleLifecycleObserver(
    private val activity: KeyboardNewSettingsActivity,
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) = Unit

    /**
     * Each onResume is matched by onPause setting the flag back to false, so the value follows
     * whether the activity is in the foreground.
     */
    override fun onResume(owner: LifecycleOwner) = e()

    override fun onPause(owner: LifecycleOwner) = h()

    fun e() {
        activity.viewModel.editModeViewVisible.setValue(true)
    }

    fun h() {
        activity.viewModel.editModeViewVisible.setValue(false)
    }

    override fun onDestroy(owner: LifecycleOwner) = Unit

    override fun onStart(owner: LifecycleOwner) = Unit

    override fun onStop(owner: LifecycleOwner) = Unit
}
