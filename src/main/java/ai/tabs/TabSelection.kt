/*
 * Bundles two AppUtils values, a state and a label.
 */
package ai.tabs

import app.util4.AppUtils

data class TabSelection(
    val state: AppUtils,
    val label: AppUtils,
)
