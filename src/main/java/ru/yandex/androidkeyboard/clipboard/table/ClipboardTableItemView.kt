/*
 * A single clip preview cell whose look comes from the clip's style: bind turns the style's
 * background color into a tinted drawable and applies its text color. The background setters are
 * overridden, so any background lands on the inner text view rather than on this frame.
 */
package ru.yandex.androidkeyboard.clipboard.table

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import clipitem.ClipItemModel
import binding.ClipItemBindable
import drawables.tintedDrawable
import theming.asColorInt
import ru.yandex.androidkeyboard.R

class ClipboardTableItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle), ClipItemBindable {

    override fun isSwipeable() = false
    val textView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.kb_clipboard_table_item, this, true)
        // Wraps content in both directions as its initial layout params.
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textView = requireViewById(R.id.kb_clipboard_item_text)
    }

    override fun bind(clipItem: ClipItemModel) {
        val colors = clipItem.style.colors
        setBackgroundColor(colors.backgroundColor.asColorInt())
        setTextColor(colors.textColor.asColorInt())
    }

    override fun unbind(clipItem: ClipItemModel) {
    }

    /**
     * Redirects to the text view, so the tinted drawable from setBackgroundColor ends up behind
     * the text and the frame itself keeps no background.
     */
    override fun setBackground(background: Drawable?) {
        textView.background = background
    }

    /**
     * A style color becomes the item background drawable tinted with that color, not a flat fill.
     */
    override fun setBackgroundColor(color: Int) {
        val drawable =
            context.tintedDrawable(R.drawable.kb_clipboard_table_item_background, color)
        background = drawable
    }

    fun setText(sequence: CharSequence?) {
        textView.text = sequence
    }


    fun setTextColor(color: Int) {
        textView.setTextColor(color)
    }

}
