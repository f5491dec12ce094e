package ru.yandex.androidkeyboard.ai.assistant.ui.suggestion

import android.widget.ImageView
import com.google.android.material.button.MaterialButton

/**
 * The views of the AI congratulate suggestion (layout ai_ghostwriter_congratulate_body), under the
 * names its readers use: b the close button, c the action button. kind is the layout's tag (13).
 */
class AiCongratulateBinding(
    @JvmField val kind: Int,
    @JvmField val b: ImageView,
    @JvmField val c: MaterialButton
)
