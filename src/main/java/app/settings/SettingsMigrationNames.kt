package app.settings

import analytics.AnalyticsSink
import androidx.collection.ArrayMap
import app.metrics.EventReporter

// The names SettingsMigration reads its parts by, over the in-tree classes that hold them.

/** The reporter's analytics client: the sink that it sends to. */
internal val EventReporter.client: AnalyticsSink get() = sink

/** An event with its parameters (the sink's reportEventData). */
internal fun AnalyticsSink.logEvent(event: String, params: ArrayMap<*, *>) = reportEventData(event, params)
