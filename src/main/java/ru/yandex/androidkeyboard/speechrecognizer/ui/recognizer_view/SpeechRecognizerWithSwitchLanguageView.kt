/*
 * Speech recognizer view with a language switch button. A click on it asks the interactor to
 * switch language, and callers show the active language through setCurrentLanguage. The theme
 * gives the button a pill-shaped, translucent background based on the secondary button colour, and
 * sets its label to the button label colour.
 */
package ru.yandex.androidkeyboard.speechrecognizer.ui.recognizer_view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue

import bw.DialogState

import f4.ViewSupport

import gz.BaseSpeechRecognizerView

import iu.ViewUtils

import o1.ColorConversions

import ru.yandex.androidkeyboard.R
import ru.yandex.androidkeyboard.speechrecognizer.ui.SpeechSwitchLanguageButtonView

class SpeechRecognizerWithSwitchLanguageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseSpeechRecognizerView(context, attrs, defStyle, R.layout.kb_speechrecognizer_with_switch_language_layout) {

    private val languageButton: SpeechSwitchLanguageButtonView

    init {
        // Pixel units, because getDimension has already converted the resource.
        titleView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.kb_speechrecognizer_text_size)
        )

        languageButton = ViewSupport.requireViewById(this, R.id.kb_speech_recognizer_switch_language_button)
        // The click is ignored while no interactor is set.
        languageButton.setOnClickListener {
            interactor?.switchLanguage()
        }
    }

    override fun applyTheme(style: DialogState) {
        super.applyTheme(style)
        languageButton.apply {
            val drawable = GradientDrawable()
            // 999 dp in pixels is far more than half of any button height, so the corners round
            // fully into a pill shape.
            val radius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                999f,
                resources.displayMetrics
            ).toInt()
            drawable.cornerRadius = radius.toFloat()
            val color = ColorConversions.toArgb(style.buttons.secondary.backgroundColor)
            // The secondary background colour goes through ViewUtils.withAlpha with 0.2 and is
            // then used as a single-state colour list.
            drawable.setColor(ColorStateList.valueOf(ViewUtils.withAlpha(color, 0.2f)))
            background = drawable
            setTextColor(ColorConversions.toArgb(style.labels.button.color))
        }
    }

    fun setCurrentLanguage(currentLanguage: String) {
        languageButton.setCurrentLanguage(currentLanguage)
    }
}
