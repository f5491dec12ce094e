package ai.tabs

import app.util4.AppUtils
import kotlin.jvm.internal.k_2

/**
 * Pairs a UI state with its label; equality compares both.
 */
data class TabSelection(
    val state: k_2,
    val label: AppUtils,
)
