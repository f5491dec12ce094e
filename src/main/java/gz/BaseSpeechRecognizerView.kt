package gz

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.yandex.androidkeyboard.R

/**
 * Base of the voice-input panel views: inflates the given layout into itself and keeps its title
 * (the "what to do" prompt) for the subclasses to style.
 */
open class BaseSpeechRecognizerView(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int,
    layoutRes: Int,
) : ConstraintLayout(context, attrs, defStyle) {

    val titleView: TextView

    init {
        LayoutInflater.from(context).inflate(layoutRes, this, true)
        titleView = findViewById(R.id.kb_speechrecognizer_what_to_do_text)
    }
}
