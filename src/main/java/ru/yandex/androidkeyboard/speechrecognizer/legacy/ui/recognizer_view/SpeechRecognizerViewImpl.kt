/*
 * A recognizer view that hands its own layout to `RecognizerView` and sizes the title from a
 * dimension resource.
 */
package ru.yandex.androidkeyboard.speechrecognizer.legacy.ui.recognizer_view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import b30.RecognizerView
import ru.yandex.androidkeyboard.R

internal class SpeechRecognizerViewImpl : RecognizerView {
    constructor(context: Context) : this(context, null)
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(
        context, attrs, defStyleAttr,
        R.layout.kb_speechrecognizer_layout
    ) {
        // `getDimension` already returns pixels, so COMPLEX_UNIT_PX avoids scaling the size a
        // second time.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.kb_speechrecognizer_text_size))
    }

}
