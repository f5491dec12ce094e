/*
 * Renders a suggestion as a text view and tracks whether it is selected and whether touches are
 * blocked. bind stores the suggestion, bolds the whole text when asked, and passes it to
 * SuggestTextUtils.applyText with this view's paint. It then picks a text color. select, deselect,
 * clear, reset and applyColorScheme all end in updateColors, which picks the background and text
 * colors from the selected flag. setListener attaches or drops the click and long-click listeners,
 * and destroy drops them. onTouchEvent refuses touches while they are blocked.
 */
package ru.yandex.androidkeyboard.suggest_ui.suggestion

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import b6.SuggestClickListener
import b6.SuggestLongClickListener
import fi.ColorUtils
import kh.SuggestEvent
import nd.Destroyable
import ru.yandex.androidkeyboard.R
import vj.Suggestion
import vj.SuggestionListener
import wj.SuggestionView
import xj.SuggestTextUtils

open class SuggestTextView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : AppCompatTextView(context, attrs, defStyleAttr),
    SuggestionView,
    Destroyable {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Last text given to applyText, kept so a subclass can apply it again when the layout changes.
     */
    @JvmField
    var suggestionText: CharSequence? = null
    @JvmField
    var selected = false

    open var suggestion: Suggestion? = null

    final override fun isDetached(): Boolean {
        return false
    }

    @JvmField
    val textPaint: TextPaint

    /**
     * Stays -1 until setMaxTextWidth is called, and getMaxTextWidth returns it unchanged.
     */
    @JvmField
    var maxTextWidth = -1
    @JvmField
    var scaleTextWidth = -1
    @JvmField
    var touchBlocked = false

    /**
     * Taken from the view's starting text color at construction. clear falls back to it and
     * applyColorScheme replaces it.
     */
    @JvmField
    var defaultTextColor = currentTextColor
    @JvmField
    var textColor = currentTextColor
    @JvmField
    var selectedTextColor = Color.BLACK
    @JvmField
    var selectedBackgroundColor = Color.BLACK

    init {
        textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = resources.getDimension(R.dimen.yl_suggest_word_text_size)
        }
    }

    override fun bind(suggestion: Suggestion, animate: Boolean) {
        var text: CharSequence = suggestion.text
        this.suggestion = suggestion
        if (suggestion.bold) {
            val len = text.length
            val span = SuggestTextUtils.styleSpan
            val spannable = SpannableString(text)
            // The span runs from 0 to the text length. Inclusive-exclusive means text inserted at
            // the start would take the style, but text added at the end would not.
            spannable.setSpan(SuggestTextUtils.styleSpan, 0, len, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            text = spannable
        }
        this.suggestionText = text
        SuggestTextUtils.applyText(text, textPaint, this, this)

        // A null suggestion color leaves textColor as it was, which may be a color from an earlier
        // bind until clear or applyColorScheme resets it.
        suggestion.textColor?.let {
            textColor = it
        }
        selected = false
        updateColors()
    }

    fun updateColors() {
        if (selected) {
            setBackgroundColor(selectedBackgroundColor)
            setTextColor(selectedTextColor)
        } else {
            // 0 is fully transparent, so an unselected view shows no background fill.
            setBackgroundColor(0)
            setTextColor(textColor)
        }
    }

    open fun applySuggestion() {
        suggestion?.commit()
    }

    override fun setListener(listener: SuggestionListener?) {
        if (listener == null) {
            setOnClickListener(null)
            setOnLongClickListener(null)
            return
        }
        setOnClickListener(SuggestClickListener(this, listener, 6))
        setOnLongClickListener(SuggestLongClickListener(this, listener, 1))
    }

    final override fun select() {
        selected = true
        updateColors()
    }

    final override fun deselect() {
        selected = false
        updateColors()
    }

    final override fun destroy() {
        setOnClickListener(null)
        setOnLongClickListener(null)
    }

    /**
     * Undoes bind: the text is emptied, the horizontal scale goes back to 1 and the text color
     * returns to the default.
     */
    final override fun clear() {
        setText("")
        scaleX = 1.0f
        selected = false
        textColor = defaultTextColor
        updateColors()
    }

    final override fun reset() {
        selected = false
        updateColors()
        touchBlocked = false
    }

    /**
     * Clears the pressed state first so a press in progress does not stay highlighted once touches
     * are refused.
     */
    final override fun blockTouch() {
        isPressed = false
        touchBlocked = true
    }

    final override fun show() {
        visibility = VISIBLE
    }

    final override fun hide() {
        visibility = GONE
    }

    override fun getMaxTextWidth(): Int {
        return maxTextWidth
    }

    open fun setMaxTextWidth(maxTextWidth: Int) {
        this.maxTextWidth = maxTextWidth
    }

    override fun getScaleTextWidth(): Int {
        return scaleTextWidth
    }

    open fun setScaleTextWidth(scaleTextWidth: Int) {
        this.scaleTextWidth = scaleTextWidth
    }

    final override fun handleEvent(event: SuggestEvent) {}

    final override fun applyColorScheme(event: SuggestEvent) {
        val colorScheme = event.settings.colorScheme
        defaultTextColor = ColorUtils.toColorInt(colorScheme.text)
        textColor = ColorUtils.toColorInt(colorScheme.text)
        selectedTextColor = ColorUtils.toColorInt(colorScheme.selectedText)
        selectedBackgroundColor = ColorUtils.toColorInt(colorScheme.selectedBackground)
        updateColors()
    }

    /**
     * While blocked, the event never reaches the superclass, so no click or long click fires.
     * reset lifts the block.
     */
    final override fun onTouchEvent(event: MotionEvent): Boolean {
        return touchBlocked.not() && super.onTouchEvent(event)
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
