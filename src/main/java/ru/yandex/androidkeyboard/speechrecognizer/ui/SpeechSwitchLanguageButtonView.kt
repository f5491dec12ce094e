/*
 * A centred text button that shows the current speech language in upper case, so "en" shows as
 * "EN".
 */
package ru.yandex.androidkeyboard.speechrecognizer.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView

class SpeechSwitchLanguageButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AppCompatTextView(context, attrs, defStyle) {

    init {
        gravity = Gravity.CENTER
    }

    fun setCurrentLanguage(currentLanguage: String) {
        // Kotlin's uppercase() uses the invariant locale, so the device locale does not change the
        // label.
        text = currentLanguage.uppercase()
    }
}
