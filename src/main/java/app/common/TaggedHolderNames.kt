package app.common

import android.content.SharedPreferences

// The project members that TaggedHolder calls by other names (its speech and screen-show kinds).

/** The language-details request's answer: the recognizer's supported languages (null: none known). */
internal fun app.speech.RecognitionModels.onResult(languages: List<String>?) = updateLanguages(languages)

/**
 * The show result's callbacks (kind 9) settle the controller's show in progress: its timer. A shown
 * screen reports the time it took (clear), a failed show drops the start time unreported (pending = null).
 */
internal class ShowAttempt(private val timer: app.inject.ShowScreenTimer) {
    var pending: Long?
        get() = timer.showStartTime
        set(value) { timer.showStartTime = value }

    fun clear() = timer.reportShown()
}

internal val app.inject.ScreenController.state: ShowAttempt get() = ShowAttempt(timer)

/** The guard that counts failed show attempts and keeps their flags in the shown-screens preferences. */
internal val app.inject.ScreenController.tracker: app.inject.CyclicErrorGuard get() = stateHolder
internal val app.inject.CyclicErrorGuard.screenPrefs: app.stories.ScreenPreferences get() = storage
internal val app.stories.ScreenPreferences.preferences: SharedPreferences get() = shownScreensPrefs
