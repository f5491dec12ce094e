/*
 * A centered text view that shows the language it is given in uppercase.
 */
package ru.yandex.androidkeyboard.speechrecognizer.legacy.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

class SpeechSwitchLanguageButtonView
@JvmOverloads
internal constructor (context: Context,
                      attrs: AttributeSet? = null,
                      defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    init {
        gravity = Gravity.CENTER
    }

    fun setCurrentLanguage(currentLanguage: String) {
        // Kotlin's `uppercase()` is locale-independent, so "en" always shows as "EN".
        text = currentLanguage.uppercase()
    }

}
