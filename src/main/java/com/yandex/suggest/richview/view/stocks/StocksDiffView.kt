/*
 * Inflates the stocks_diff layout into this FrameLayout. It exposes the diff text view and a
 * padding size in pixels for callers to use.
 */
package com.yandex.suggest.richview.view.stocks

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.yandex.suggest.richview.R
import com.yandex.suggest.utils.ViewUtils

internal class StocksDiffView : FrameLayout {
    val diffTextView: TextView
    /**
     * The property initializer runs before the constructor body, reading the dimension and
     * converting it to whole pixels.
     */
    val diffPadding = resources.getDimensionPixelSize(R.dimen.stocks_diff_padding)

    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(context, attr, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.stocks_diff, this)
        // Searches this view's own children, where the layout was just inflated.
        diffTextView = ViewUtils.findViewById(this, R.id.stocks_diff) as TextView
    }
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context) : this(context, null)
}
