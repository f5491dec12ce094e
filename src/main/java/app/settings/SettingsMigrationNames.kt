package app.settings

import analytics.AnalyticsSink
import androidx.collection.ArrayMap
import app.metrics.EventReporter
import app.ui4.ThemeSet
import app.ui4.ThemeSpec

// The names SettingsMigration reads its parts by, over the in-tree classes that hold them.

/** A converted registry group as a (title, themes) pair: its themes. */
internal val ThemeSet.second: List<ThemeSpec> get() = themes

/** A registry theme's id: its name. */
internal val ThemeSpec.id: String? get() = name

/** The reporter's analytics client: the sink that it sends to. */
internal val EventReporter.client: AnalyticsSink get() = sink

/** An event with its parameters (the sink's reportEventData). */
internal fun AnalyticsSink.logEvent(event: String, params: ArrayMap<*, *>) = reportEventData(event, params)
