/*
 * A recognizer view variant with a language-switch button. The constructor sizes the title, finds
 * the button and wires it to `ActionClickListener(2, this)`. `applyTheme` gives the button a
 * rounded background built from the accent color and sets its text to the key label color.
 * `setCurrentLanguage` passes straight through to the button.
 */
package ru.yandex.androidkeyboard.speechrecognizer.legacy.ui.recognizer_view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import b2.ColorUtils
import b30.ActionClickListener
import b30.RecognizerView
import tp.ColorMath
import u4.ViewBinder
import xz.SpeechUiState
import ru.yandex.androidkeyboard.R
import ru.yandex.androidkeyboard.speechrecognizer.legacy.ui.SpeechSwitchLanguageButtonView

internal class SpeechRecognizerWithSwitchLanguageView : RecognizerView {

    constructor(context: Context) : this(context, null)
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(
        context, attrs, defStyleAttr,
        R.layout.kb_speechrecognizer_with_switch_language_layout
    ) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.kb_speechrecognizer_text_size))
        languageButton = ViewBinder.findView(this, R.id.kb_speech_recognizer_switch_language_button) as SpeechSwitchLanguageButtonView
        languageButton.setOnClickListener(ActionClickListener(2, this))
    }

    /**
     * This field has no initializer, so the secondary constructor body must assign it before use.
     */
    private val languageButton: SpeechSwitchLanguageButtonView

    override fun applyTheme(uiState: SpeechUiState) {
        super.applyTheme(uiState)
        languageButton.background = GradientDrawable().also {
            // 999 dp is far beyond half the button's height, so the drawn shape gets fully rounded
            // ends. The value is truncated to whole pixels.
            it.cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                999f,
                languageButton.resources.displayMetrics
            ).toInt().toFloat()
            // A fresh drawable is built on every `applyTheme`, using the accent color passed
            // through `ColorMath.withAlpha` with 0.2f.
            it.setColor(ColorStateList.valueOf(ColorMath.withAlpha(ColorUtils.toArgb(uiState.surface.primary.accent), 0.2f)))
        }
        languageButton.setTextColor(ColorUtils.toArgb(uiState.keys.label.color))
    }

    fun setCurrentLanguage(currentLanguage: String) = languageButton.setCurrentLanguage(currentLanguage)
}
