package app.stories

import android.content.SharedPreferences
import app.inapp.message.MessageContent

/**
 * The show rules StoryRepository asks (StoriesComponentFactory hands it the ScreenVisibility):
 * dates and time of day, the per-message show limit, the startup interval, the closed widgets.
 */
typealias ScreenRules = ScreenVisibility

fun ScreenVisibility.shouldShow(message: MessageContent): Boolean = ScreenVisibility.shouldShow(message)

fun ScreenVisibility.wasShown(message: MessageContent): Boolean = hasExceededShowLimit(message)

fun ScreenVisibility.canShowMore(): Boolean = isStartupIntervalPassed()

val ScreenVisibility.storage: ScreenPreferences get() = prefs

/** Widgets the user closed are keys of this store. */
val ScreenPreferences.preferences: SharedPreferences get() = closedWidgetsPrefs

/** The filter asks the same show rules it was built with. */
val app.inject.ViewFilterState.rules: ScreenVisibility get() = helper
