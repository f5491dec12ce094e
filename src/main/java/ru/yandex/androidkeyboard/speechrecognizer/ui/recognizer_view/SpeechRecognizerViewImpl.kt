/*
 * Speech recognizer view using the plain layout. The title's size is taken from a dimension
 * resource.
 */
package ru.yandex.androidkeyboard.speechrecognizer.ui.recognizer_view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

import gz.BaseSpeechRecognizerView

import ru.yandex.androidkeyboard.R

class SpeechRecognizerViewImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseSpeechRecognizerView(context, attrs, defStyle, R.layout.kb_speechrecognizer_layout) {
    init {
        // getDimension already returns pixels, so the size is set in px and is not scaled again.
        titleView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.kb_speechrecognizer_text_size)
        )
    }
}
