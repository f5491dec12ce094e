/*
 * Wraps a text string as an AppUtils value, compared by content.
 */
package ai.tabs

import app.util4.AppUtils

data class LabelValue(
    val text: String,
) : AppUtils()
