/*
 * Links an AI tab to the button that represents it.
 */
package ai.tabs

import app.ai.picker.AiTab
import com.google.android.material.button.MaterialButton

data class TabButtonPair(
    val tab: AiTab,
    val button: MaterialButton,
)
