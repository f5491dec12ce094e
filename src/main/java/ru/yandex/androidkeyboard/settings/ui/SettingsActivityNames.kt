package ru.yandex.androidkeyboard.settings.ui

import analytics.appmetrica.DelegatingMetricsReporter
import app.keyboard.style.StyleViewModel
import com.android.inputmethod.latin.settings.SettingsActivity
import kotlinx.coroutines.flow.MutableStateFlow

// The settings activity's parts under the names that its lifecycle observers (Notify*LifecycleObserver, the same jobs
// as De.VisibilityListener kinds 0 and 1) read them by.

/** The app's metrics reporter, whose session follows the screen. */
internal val SettingsActivity.metrica: DelegatingMetricsReporter get() = themeCatalog

/** Resumes the metrics session (the reporter's onStart). */
internal fun DelegatingMetricsReporter.resumeSession() = onStart()

/** Pauses the metrics session (the reporter's init). */
internal fun DelegatingMetricsReporter.pauseSession() = init()

/** The style editor's view model. */
internal val SettingsActivity.viewModel: StyleViewModel get() = getColorPickerViewModel()

/** Whether the style editor's preview is shown (its preview flag). */
@Suppress("UNCHECKED_CAST")
internal val StyleViewModel.editModeViewVisible: MutableStateFlow<Boolean> get() = isPreviewFlow as MutableStateFlow<Boolean>

/** Sets the flag (the flow's value). */
internal fun MutableStateFlow<Boolean>.setValue(value: Boolean) {
    this.value = value
}
