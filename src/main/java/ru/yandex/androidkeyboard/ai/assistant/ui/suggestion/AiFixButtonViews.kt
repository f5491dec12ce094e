package ru.yandex.androidkeyboard.ai.assistant.ui.suggestion

import android.widget.ImageView
import android.widget.ProgressBar
import com.google.android.material.button.MaterialButton

/**
 * The views of the AI fix button (layout ai_ghostwriter_fix_view_root_b): the undo icon, the apply
 * button, the progress spinner and the secondary icon; AiFixButtonView shows one of them at a time.
 */
class AiFixButtonViews(
    @JvmField val icon: ImageView,
    @JvmField val button: MaterialButton,
    @JvmField val progress: ProgressBar,
    @JvmField val secondaryIcon: ImageView
)
