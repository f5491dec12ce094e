/*
 * Wraps a text string as an AppUtils value with data-class equality.
 */
package ai.tabs

import app.util4.AppUtils

data class StringValue(
    val text: String,
) : AppUtils()
