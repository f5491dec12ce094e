/*
 * Shows the onboarding dialog: a layout with a title, a description and a close button. applyTheme
 * gives it a rounded background in the surface color and colors its text and close icon from the
 * theme. setListener connects the close button to the caller's action.
 */
package ru.yandex.androidkeyboard.speechrecognizer.v2.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.di3.ActionCallback as SpeechStateBinder
import graphics.ColorUtils
import ru.yandex.androidkeyboard.R
import app.ui4.ThemeConfig as SpeechUiState

class LlmOnboardingDialogView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), SpeechStateBinder {

    private val closeButton: AppCompatImageButton
    private val descriptionView: TextView
    private val titleView: TextView

    init {
        inflate(context, R.layout.kb_llm_speechrecognizer_onboarding_dialog_layout, this)
        // Each required child is looked up after inflation. A missing id throws with the resource
        // name in the message.
        closeButton = findViewById<AppCompatImageButton>(R.id.kb_speechrecognizer_llm_onboarding_dialog_close_button)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    resources.getResourceName(R.id.kb_speechrecognizer_llm_onboarding_dialog_close_button)
            )
        descriptionView = findViewById<TextView>(R.id.kb_speechrecognizer_llm_onboarding_dialog_text)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    resources.getResourceName(R.id.kb_speechrecognizer_llm_onboarding_dialog_text)
            )
        titleView = findViewById<TextView>(R.id.kb_speechrecognizer_llm_onboarding_dialog_title)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    resources.getResourceName(R.id.kb_speechrecognizer_llm_onboarding_dialog_title)
            )
    }

    /**
     * The close button runs the listener (the recognizer view passes its hide-the-onboarding
     * action); a null listener leaves the button doing nothing when clicked.
     */
    fun setListener(listener: (() -> Unit)?) {
        closeButton.setOnClickListener {
            if (listener != null) {
                listener.invoke()
            }
        }
    }

    /**
     * Can be called repeatedly. Each call recolors the existing views from the given theme.
     */
    override fun applyTheme(state: SpeechUiState) {
        val colors = state.recognitionColors

        // An existing GradientDrawable background is reused and recolored. A background of any
        // other type, or none, is replaced with a new GradientDrawable.
        val drawable = background as? GradientDrawable ?: GradientDrawable()
        // The 12dp radius is truncated to whole pixels and turned back into a float. For example,
        // density 2.75 gives 33.0.
        drawable.cornerRadius =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt().toFloat()
        drawable.setColor(ColorUtils.toArgb(colors.surfaceColor))
        setBackground(drawable)

        titleView.setTextColor(ColorUtils.toArgb(colors.textColor))
        // The title uses the recognition text color, while the description uses the theme's
        // secondary text color.
        descriptionView.setTextColor(ColorUtils.toArgb(state.textColors.secondary.value))
        // The close icon is tinted with the theme's icon tint for every button state.
        val colorStateList = ColorStateList.valueOf(ColorUtils.toArgb(state.iconColors.tint))
        closeButton.setImageTintList(colorStateList)
    }

    override fun setTheme(state: SpeechUiState) {}

    /**
     * Reports false, unlike the control panel, which reports true.
     */
    override fun isActive(): Boolean {
        return false
    }
}
