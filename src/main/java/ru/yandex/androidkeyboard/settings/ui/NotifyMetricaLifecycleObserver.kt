package ru.yandex.androidkeyboard.settings.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class NotifyMetricaLifecycleObserver(
    private val activity: KeyboardNewSettingsActivity,
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) = Unit

    /**
     * onResume resumes the metrica session and onPause pauses it. Keep them paired so no session is left open.
     */
    override fun onResume(owner: LifecycleOwner) {
        activity.metrica.resumeSession()
    }

    override fun onPause(owner: LifecycleOwner) {
        activity.metrica.pauseSession()
    }

    override fun onDestroy(owner: LifecycleOwner) = Unit

    override fun onStart(owner: LifecycleOwner) = Unit

    override fun onStop(owner: LifecycleOwner) = Unit
}
