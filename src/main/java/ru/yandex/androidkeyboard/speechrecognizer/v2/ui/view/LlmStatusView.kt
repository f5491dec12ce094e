/*
 * Shows a status card for a language-model request: a title and an optional text line over a
 * rounded background with two decorative shapes. The constructor inflates the layout and binds
 * each child, failing at once with a NullPointerException that names the missing resource.
 * updateStatus picks the strings from the request state and its kind, and applyTheme recolors the
 * text and the three backgrounds from the theme. The two calls touch different properties, so they
 * can run in either order. isActive always reports false and setTheme does nothing.
 */
package ru.yandex.androidkeyboard.speechrecognizer.v2.ui.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import graphics.ColorUtils
import app.di3.ActionCallback as SpeechStateBinder
import i30.LlmProcessingState
import i30.LlmRequestState
import i30.LlmStartState
import ru.yandex.androidkeyboard.R
import app.ui4.ThemeConfig as SpeechUiState

class LlmStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), SpeechStateBinder {
    /**
     * Child views are bound once in init. They stay non-null for the view's lifetime because a
     * missing one throws before construction finishes.
     */
    private val statusTitle: TextView
    private val statusText: TextView
    private val statusBackground: View
    private val statusCloud1: View
    private val statusCloud2: View

    init {
        inflate(context, R.layout.kb_llm_speech_recognizer_status_layout, this)

        statusBackground =
            findViewById<View>(R.id.kb_speechrecognizer_llm_status_background)
                ?: throwMissingViewException(R.id.kb_speechrecognizer_llm_status_background)
        statusCloud1 = findViewById<View>(R.id.kb_speechrecognizer_llm_status_cloud_1)
            ?: throwMissingViewException(R.id.kb_speechrecognizer_llm_status_cloud_1)
        statusCloud2 = findViewById<View>(R.id.kb_speechrecognizer_llm_status_cloud_2)
            ?: throwMissingViewException(R.id.kb_speechrecognizer_llm_status_cloud_2)
        statusText = findViewById<TextView>(R.id.kb_speechrecognizer_llm_status_text)
            ?: throwMissingViewException(R.id.kb_speechrecognizer_llm_status_text)
        // The text layout is only checked for presence, and no reference to it is kept.
        findViewById<LinearLayout>(R.id.kb_speechrecognizer_llm_status_text_layout)
            ?: throwMissingViewException(R.id.kb_speechrecognizer_llm_status_text_layout)
        statusTitle = findViewById<TextView>(R.id.kb_speechrecognizer_llm_status_title)
            ?: throwMissingViewException(R.id.kb_speechrecognizer_llm_status_title)
    }

    /**
     * hideStatusText matters only for the start state. The processing state always hides the text
     * line and puts its message in the title. Example: a start state with kind NONE and
     * hideStatusText false shows the edit-start message under the press-mic title.
     */
    fun updateStatus(state: LlmRequestState, hideStatusText: Boolean) {
        when (state) {
            is LlmStartState -> {
                if (!hideStatusText) {
                    statusText.visibility = VISIBLE
                    statusText.text = context.getString(
                        when (state.kind) {
                            // Kind NONE selects the edit variant of the message, and every other
                            // kind shares the generic start message.
                            LlmStartState.Kind.NONE -> R.string.kb_speechrecognizer_llm_start_edit_status
                            else -> R.string.kb_speechrecognizer_llm_start_status
                        }
                    )
                } else {
                    statusText.visibility = GONE
                }

                statusTitle.text = context.getString(R.string.kb_speechrecognizer_press_mic)
            }

            is LlmProcessingState -> {
                statusText.visibility = GONE
                val title = context.getString(
                    when (state.kind) {
                        // Processing uses the same rule: NONE gives the edit wording, and any
                        // other kind gives the generic processing wording.
                        LlmProcessingState.Kind.NONE -> R.string.kb_speechrecognizer_llm_processing_edit_status
                        else -> R.string.kb_speechrecognizer_llm_processing_status
                    }
                )
                statusTitle.text = title
            }
        }
    }

    override fun isActive() = false

    override fun setTheme(state: SpeechUiState) {
    }

    override fun applyTheme(state: SpeechUiState) {
        // The bubble background color fills the card and both shapes. The content text color is
        // used for both text lines.
        val topColor = ColorUtils.toArgb(state.bubbleColors.background.value)
        val bottomColor = ColorUtils.toArgb(state.contentColors.text)

        statusTitle.setTextColor(bottomColor)
        statusText.setTextColor(bottomColor)

        // 20 dp is converted to pixels and truncated, so 60 px at density 3.0. Converting back to
        // float for cornerRadius keeps the dropped fraction lost.
        val corners = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            20f,
            resources.displayMetrics
        ).toInt()

        // An existing GradientDrawable is recolored in place. Any other background is replaced.
        statusBackground.background = (statusBackground.background as? GradientDrawable)
            ?.apply {
                cornerRadius = corners.toFloat()
                setColor(topColor)
            }
            ?: GradientDrawable().apply {
                cornerRadius = corners.toFloat()
                setColor(topColor)
            }

        // The first shape keeps its own drawable and is only tinted. SRC_IN keeps the drawable's
        // alpha mask, so its outline stays while its color becomes topColor.
        statusCloud1.background.setTintMode(PorterDuff.Mode.SRC_IN)
        statusCloud1.background.setTint(topColor)

        // The second shape is forced to an oval fill, reusing its GradientDrawable when it has
        // one.
        statusCloud2.background = (statusCloud2.background as? GradientDrawable)
            ?.apply {
                shape = GradientDrawable.OVAL
                setColor(topColor)
            }
            ?: GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(topColor)
            }
    }

    /**
     * Returns Nothing, so it can sit on the right of each ?: in init and let the fields be
     * non-null vals.
     */
    private fun throwMissingViewException(id: Int): Nothing {
        val resourceName = resources.getResourceName(id)
        val exceptionText = "Missing required view with ID: $resourceName"
        throw NullPointerException(exceptionText)
    }
}
