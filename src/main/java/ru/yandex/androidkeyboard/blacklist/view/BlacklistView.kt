package ru.yandex.androidkeyboard.blacklist.view

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.blacklist.BlacklistContract
import app.lifecycle.Destroyable2
import ru.yandex.androidkeyboard.R
import ui.listener.BlacklistClickListener

/**
 * The "stop suggesting this word" popup over the keyboard, opened from a long press on a
 * suggestion: a title and two buttons, cancel (BlacklistClickListener kind 0) and add the word to
 * the blacklist (kind 1); a tap outside the popup closes it (kind 2). The presenter places it over
 * the suggestion through setSuggestionPosition.
 */
class BlacklistView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Destroyable2 {

    private var presenter: BlacklistContract? = null
    private val popup: LinearLayout
    private val cancelButton: Button
    private val addButton: Button

    init {
        popup = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            isClickable = true
        }
        val title = TextView(context).apply { setText(R.string.blacklist_title) }
        val buttons = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        cancelButton = Button(context).apply { setText(android.R.string.cancel) }
        addButton = Button(context).apply { setText(R.string.blacklist_add) }
        buttons.addView(cancelButton)
        buttons.addView(addButton)
        popup.addView(title)
        popup.addView(buttons)
        addView(popup, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        cancelButton.setOnClickListener(BlacklistClickListener(this, 0))
        addButton.setOnClickListener(BlacklistClickListener(this, 1))
        setOnClickListener(BlacklistClickListener(this, 2))
    }

    fun getPresenter(): BlacklistContract? = presenter

    fun setPresenter(presenter: BlacklistContract) {
        this.presenter = presenter
    }

    /**
     * Places the popup above the suggestion at rect (window coordinates), kept inside this view:
     * centred on the suggestion horizontally, its bottom at the suggestion's top.
     */
    fun setSuggestionPosition(rect: RectF) {
        getLocationInWindow(windowLocation)
        popup.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        val left = rect.centerX() - windowLocation[0] - popup.measuredWidth / 2f
        val top = rect.top - windowLocation[1] - popup.measuredHeight
        popup.translationX = left.coerceIn(0f, maxOf(0f, (width - popup.measuredWidth).toFloat()))
        popup.translationY = top.coerceIn(0f, maxOf(0f, (height - popup.measuredHeight).toFloat()))
    }

    override fun destroy() {
        cancelButton.setOnClickListener(null)
        addButton.setOnClickListener(null)
        setOnClickListener(null)
        presenter = null
    }

    companion object {
        /** This view's place in its window, read again on each positioning. */
        @JvmField
        val windowLocation = IntArray(2)
    }
}
