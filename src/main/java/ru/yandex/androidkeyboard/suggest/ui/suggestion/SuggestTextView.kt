/*
 * Shows one suggestion word in a text view and manages how it looks and whether it takes touches.
 * setSuggestion stores the item, bolds user words, sizes the text through SuggestTextUtils with
 * this view's own paint, and takes the item's color. updateColors then paints either the normal or
 * the selected color pair, chosen by selected. applyTheme supplies those colors, hide and show
 * block and unblock touches, and clear hides the view and wipes its content.
 */
package ru.yandex.androidkeyboard.suggest.ui.suggestion

import android.content.Context
import android.text.SpannableString
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import clicks.ClickCallback
import app.di3.ActionCallback
import ui.suggest.SuggestActionsListener
import ui.suggest.Suggestion
import suggest.text.SuggestTextUtils
import suggest.drawable.SuggestDrawableCallback
import suggest.drawable.SuggestLongClickListener
import app.ui4.ThemeConfig

open class SuggestTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), SuggestDrawableCallback, ActionCallback {

    companion object {
        private const val NONE = 0
    }

    /**
     * Set by hide and cleared by show. While it is set, onTouchEvent returns false without passing
     * events on, so no click or long click fires.
     */
    private var touchBlocked: Boolean = false
    private var selected: Boolean = false
    open var suggestion: Suggestion? = null

    protected var displayText: CharSequence? = null
    /**
     * Kept apart from textColor so that resetContent can undo a per-item color set by
     * setSuggestion.
     */
    private var defaultTextColor: Int = currentTextColor
    private var textColor: Int = currentTextColor
    private var selectedTextColor: Int = -0x1000000
    private var selectedBackgroundColor: Int = -0x1000000

    protected val textPaint: TextPaint

    override var maxTextWidth: Int = -1
    override var scaleTextWidth: Int = -1

    override fun isActive(): Boolean {
        return false
    }

    final override fun setTheme(theme: ThemeConfig) {
    }

    final override fun applyColors() {
        selected = false
        updateColors()
    }

    fun resetContent() {
        this.text = ""
        scaleX = 1.0f
        selected = false
        textColor = defaultTextColor
        updateColors()
    }

    final override fun reset() {
        this.visibility = View.VISIBLE
    }

    final override fun destroy() {
        this.setOnClickListener(null)
        this.setOnLongClickListener(null)
    }

    final override fun show() {
        applyColors()
        touchBlocked = false
    }

    final override fun applyHighlightColors() {
        selected = true
        updateColors()
    }

    final override fun hide() {
        isPressed = false
        touchBlocked = true
    }

    final override fun clear() {
        this.visibility = View.GONE
        // A slot left out of the next list keeps no earlier word.
        resetContent()
    }

    final override fun applyTheme(theme: ThemeConfig) {
        val shape = theme.dialogs.shape
        val color = shape.textColor
        // Theme colors are packed Compose color values. Wrapping them in Color and calling toArgb
        // turns them into the ARGB ints that the view setters take.
        defaultTextColor = Color(color.toULong()).toArgb()
        textColor = Color(color.toULong()).toArgb()
        selectedTextColor = Color(shape.selectedTextColor.toULong()).toArgb()
        selectedBackgroundColor = Color(shape.selectedBackgroundColor.toULong()).toArgb()
        updateColors()
    }

    open fun onSuggestionClick() {
        suggestion?.markClicked()
    }

    fun updateColors() {
        if (selected) {
            setBackgroundColor(selectedBackgroundColor)
            setTextColor(selectedTextColor)
        } else {
            // NONE is 0, a fully transparent color int, so an unselected cell shows whatever lies
            // behind it.
            setBackgroundColor(NONE)
            setTextColor(textColor)
        }
    }

    final override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (!touchBlocked) super.onTouchEvent(event) else false
    }

    override fun setListener(listener: SuggestActionsListener?) {
        if (listener == null) {
            this.setOnClickListener(null)
            this.setOnLongClickListener(null)
        } else {
            this.setOnClickListener(ClickCallback(this, listener, 1))
            this.setOnLongClickListener(SuggestLongClickListener(this, listener))
        }
    }

    override fun setSuggestion(item: Suggestion, isHighlighted: Boolean) {
        val word = item.word
        var text: CharSequence = word
        suggestion = item
        if (item.isUser) {
            val length = word.length
            val boldSpan = SuggestTextUtils.boldSpan
            val string = SpannableString(text)
            // The bold span covers the whole word, from 0 to its length.
            string.setSpan(SuggestTextUtils.boldSpan, 0, length, 0x11)
            text = string
        }
        displayText = text
        SuggestTextUtils.applyScaledText(text, textPaint, this, this)
        val color = item.color
        // An item without a color keeps whatever textColor the previous item or the theme left,
        // until resetContent or applyTheme sets it again.
        color?.let {
            textColor = color
        }
        // Highlighting is never applied here: selected is reset to false whatever isHighlighted
        // says, and applyHighlightColors is the way to select.
        selected = false
        updateColors()
    }

    init {
        // A separate paint, sized from a dimension resource, that is handed to applyScaledText on
        // every bind instead of the view's own paint.
        val fontPaint = TextPaint(1)
        fontPaint.textSize = resources.getDimension(2131166462)
        textPaint = fontPaint
    }
}
