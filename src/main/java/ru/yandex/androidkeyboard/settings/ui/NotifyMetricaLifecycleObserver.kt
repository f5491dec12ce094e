package ru.yandex.androidkeyboard.settings.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.android.inputmethod.latin.settings.SettingsActivity as KeyboardNewSettingsActivity

internal class NotifyMetricaLifecycleObserver(
    private val activity: KeyboardNewSettingsActivity,
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) = Unit

    /**
     * e resumes the metrica session and h pauses it. Keep them paired so no session is left open.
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
