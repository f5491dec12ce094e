@file:JvmName("EventParamsKt")
package app.analytics

import app.ui.helpers.EventParams

/** The one-entry event parameters {key: value} (EventParams.paramsOf). */
fun paramsOf(value: Any?, key: String): Map<String, Any?> = EventParams.paramsOf(value, key)
