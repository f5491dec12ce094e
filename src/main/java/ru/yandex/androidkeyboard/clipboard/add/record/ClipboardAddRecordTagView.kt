/*
 * Builds the view for adding a clipboard record tag: it inflates its layout into itself and keeps
 * the title, input and caption child views. Selection changes in the input go to the optional
 * listener. updateTitle gives the title text in two colors, and the input's editor info and input
 * connection are passed through to callers.
 */
package ru.yandex.androidkeyboard.clipboard.add.record


import ru.yandex.androidkeyboard.R
import Ib.TagViewListener
import Mh.FocusChangeListener
import sd.RecordTagListener
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import if_.ViewEvent
import ru.yandex.androidkeyboard.base.view.KeyboardEditText

class ClipboardAddRecordTagView @JvmOverloads public constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr), TagViewListener {

    val titleView: TextView
    val editText: KeyboardEditText
    val captionView: TextView

    /**
     * When this is null, selection changes from the input are dropped.
     */
    var listener: RecordTagListener? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        // Passing true attaches the inflated children to this layout, so the findViewById calls
        // below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_clipboard_add_record_tag, this, true)
        titleView = findViewById<TextView>(R.id.add_record_title)
        editText = findViewById<KeyboardEditText>(R.id.add_record_input)
        val closeView: ImageButton? = findViewById<ImageButton?>(R.id.close)
        captionView = findViewById<TextView>(R.id.clipboard_add_record_caption)

        editText.setOnFocusChangeListener(FocusChangeListener(this, editText, 1))

        // Reports this view with the new selection start and end offsets.
        editText.setSelectionChangedListener { start, end ->
            listener?.onSelectionChanged(this@ClipboardAddRecordTagView, start, end)
        }
    }

    /**
     * Always reports the tag as visible.
     */
    override fun isTagVisible(): Boolean = true

    override fun onViewAttached(event: ViewEvent) {}

    override fun onViewDetached(event: ViewEvent) {}

    fun updateTitle(colorRegular: Int, colorAccent: Int) {
        val resources = getContext().getResources()
        val regular = resources.getString(R.string.clipboard_add_record_title_regular)
        val accent = resources.getString(R.string.clipboard_add_record_title_accent)
        var start = 0;

        val spannableStringBuilder = SpannableStringBuilder().apply {
            append(regular)
            setSpan(ForegroundColorSpan(colorRegular),
                    0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            append(" ")
            // Records where the accent part begins, just after the regular text and the space; for
            // example, a regular string of length 5 gives start 6.
            start = length
            append(accent)
            setSpan(ForegroundColorSpan(colorAccent),
                    start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // Shrinks only the accent part, from start to the end.
            setSpan(RelativeSizeSpan(0.85714287f),
                    start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        titleView.text = spannableStringBuilder
    }

    /**
     * Passes through to the input field, so it may be null.
     */
    fun getEditorInfo(): EditorInfo? = editText.getEditorInfo()

    fun getInputConnection(): InputConnection? = editText.getInputConnection()

}
